/*
 * Handles two buttons by type. Type 0 fetches subtitle languages with the stored API key and hands
 * them to LanguagePickerObserver on the main thread. Any other type opens the configured website
 * in a browser, or a fixed fallback address when the value is missing or blank.
 */
package app.settings.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.branodex.ui.settings.SettingsActivity;

import repository.SettingsRepository;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class SettingsUrlClickListener implements View.OnClickListener {
    public final int type;
    public final SettingsActivity activity;

    public SettingsUrlClickListener(SettingsActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        switch (type) {
            case 0:
                SettingsRepository cacheHelper = activity.cacheHelper;
                // The API key is read from current settings at click time. The request runs on the
                // computation scheduler, and the result is delivered on the main thread for the
                // picker UI.
                cacheHelper.apiManager.getSubtitleLanguages(cacheHelper.settingsManager.getSettings().getApiKey()).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new com.branodex.ui.settings.LanguagePickerObserver(activity));
                return;
            default:
                // Null and whitespace-only values both use the fallback, so "  " never reaches
                // Uri.parse.
                if (activity.subtitleHelper.get().getWebsite() == null || activity.subtitleHelper.get().getWebsite().trim().isEmpty()) {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://author.example/")));
                    return;
                } else {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.subtitleHelper.get().getWebsite())));
                    return;
                }
        }
    }
}
