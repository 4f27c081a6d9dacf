/*
 * Observer that receives a list of SubtitleItem, keeps the usable ones and shows them by language
 * in a cancelable dialog; a click goes to an EpisodeClickListener built with mode 1, this callback
 * and the filtered list. Subscribe, error and complete do nothing.
 */
package app.player.callbacks;

import android.annotation.SuppressLint;

import androidx.appcompat.app.AlertDialog;

import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import moviedetails.listeners.EpisodeClickListener;
import subtitles.SubtitleItem;

public final class SubtitlePickerCallback implements io.reactivex.Observer {

    public final EasyPlexMainPlayer player;

    public SubtitlePickerCallback(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onNext(Object obj) {
        List<SubtitleItem> sourceList = (List<SubtitleItem>) obj;
        ArrayList<SubtitleItem> filteredList = new ArrayList<>();

        for (SubtitleItem subtitleItem : sourceList) {
            // Keeps an item only if it is not already collected, has a url and a path, its format
            // is exactly "srt" and its season is "1".
            if (!filteredList.contains(subtitleItem)) {
                if (subtitleItem.getUrl() != null) {
                    if (subtitleItem.getFormat() != null && !subtitleItem.getFormat().isEmpty() && Objects.equals(subtitleItem.getFormat(), "srt") && subtitleItem.getSeason() != null && subtitleItem.getSeason().equals("1")) {
                        if (subtitleItem.getPath() != null) {
                            String language = subtitleItem.getLanguage();
                            String languageString = subtitleItem.getName();
                            String url = subtitleItem.getUrl();
                            String id = subtitleItem.getId();
                            // Each kept item adds two entries, a new SubtitleItem built from id,
                            // name, language and url followed by the original, so the dialog gets
                            // two rows per kept item.
                            filteredList.add(new SubtitleItem(id, languageString, language, url));
                            filteredList.add(subtitleItem);
                        }
                    }
                }
            }
        }

        // Array positions match filteredList positions, and the click listener receives that same
        // list alongside the rows.
        String[] languageArray = new String[filteredList.size()];
        for (int i = 0; i < filteredList.size(); i++) {
            languageArray[i] = filteredList.get(i).getLanguage();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.select_subs);
        builder.setCancelable(true);
        builder.setItems(languageArray, new EpisodeClickListener(1, this, filteredList));
        builder.show();
    }
}
