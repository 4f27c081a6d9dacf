/*
 * Turns the emitted language list into a dialog of language names and hands the click, together
 * with the list, to OptionClickListener.
 */
package com.branodex.ui.settings;

import androidx.appcompat.app.AlertDialog;

import app.ads.OptionClickListener;

import com.branodex.R;

import java.util.List;

import io.reactivex.Observer;

import app.external.Language;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/** Shows a dialog listing the loaded subtitle languages to pick the default one. */
public final class LanguagePickerObserver implements Observer {

    public final SettingsActivity activity;

    public LanguagePickerObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNext(Object o) {
        // Each emission is cast to a List of Language objects; an emission of any other type fails
        // with a ClassCastException.
        List languages = (List) o;
        CharSequence[] items = new CharSequence[languages.size()];
        for (int i = 0; i < languages.size(); i++) {
            // String.valueOf turns a null name into the text "null" instead of failing.
            items[i] = String.valueOf(((Language) languages.get(i)).getName());
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.default_lang_substitles);
        builder.setCancelable(true);
        // The list is passed along so the clicked index can be mapped back to the same Language
        // object.
        builder.setItems(items, new OptionClickListener(2, this, languages));
        builder.show();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {}

    @Override
    public final void onError(@NotNull Throwable e) {}

    @Override
    public final void onComplete() {}
}
