/*
 * Plays the stream option picked in a quality dialog, then hides that dialog. Each constructor
 * fixes the mode: 0 for a StreamSourceCallback with a Season, 1 for a QualityChooserCallback with
 * a MediaItem2. onClick casts target and payload back according to that mode. Only these two
 * constructors exist, so mode is always 0 or 1.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import episodes.EpisodeItem;
import episodes.Season;
import media.MediaItem2;
import quality.QualityOption;
import extractor.AdDialogBuilder;
import streams.StreamSource;
import app.cast.ui.QualityChooserCallback;
import app.ads2.AppUtils;

public final class StreamChoiceClickListener implements View.OnClickListener {

    public final int mode;
    public final AdDialogBuilder.ActionPresenter target;
    public final ArrayList streams;
    public final int position;
    public final Object payload;
    public final int index;
    public final Dialog dialog;

    public StreamChoiceClickListener(StreamSourceCallback target, Season payload, int position, ArrayList streams, int index, Dialog dialog) {
        this.mode = 0;
        this.target = target;
        this.payload = payload;
        this.position = position;
        this.streams = streams;
        this.index = index;
        this.dialog = dialog;
    }

    public StreamChoiceClickListener(QualityChooserCallback target, ArrayList streams, int position, MediaItem2 payload, int index, Dialog dialog) {
        this.mode = 1;
        this.target = target;
        this.streams = streams;
        this.position = position;
        this.payload = payload;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                StreamSourceCallback callback = (StreamSourceCallback) target;
                Season season = (Season) payload;
                // In mode 0, position picks the episode from the season and index picks the
                // quality option whose url is played.
                callback.actions.playEpisode(
                        position, season,
                        season.getEpisodes().get(position), ((QualityOption) streams.get(index)).url
                );
                dialog.hide();
                break;
            }
            case 1: {
                QualityChooserCallback callback = (QualityChooserCallback) target;
                MediaItem2 mediaItem = (MediaItem2) payload;
                // In mode 1 the roles swap: position picks the quality option, and index is looked
                // up in the media item's stream list. index must be in range for that list, or get
                // throws before playback starts.
                StreamSource source = mediaItem.getStreams().get(index);
                AppUtils.startMediaPlayer(
                        callback.handler.holder.owner.context,
                        ((QualityOption) streams.get(position)).url,
                        mediaItem, callback.handler.holder.owner.settingsProvider
                );
                dialog.hide();
                break;
            }
        }
    }
}
