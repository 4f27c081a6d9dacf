/*
 * Holds everything one featured-card episode needs for the built-in player, captured when the
 * source sheet is built, and acts only on a click. onClick reaches the ChannelsAdapter through the
 * callback's holder. It builds a PlaybackRequest from these fields plus the adapter's sourceUrl
 * and the item's subtitle and backdrop, and stores it on the adapter. It then starts
 * EasyPlexMainPlayer with that request and the MediaItem2 as extras and hides the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import media.MediaItem2;
import playback.PlaybackRequest;
import quality.QualityOption;

/**
 * The app's-player button of the featured card's episode-source sheet (SourceChoiceClickListener):
 * plays the quality at initialIndex in the built-in player with the request the sheet's direct path
 * builds, then hides the sheet.
 */
public final class EasyplexPlayerClickListener implements View.OnClickListener {
    public final ChannelsAdapter.EpisodeListHolder.EpisodeStreamSelectCallback holder;
    public final MediaItem2 mediaItem;
    public final String title;
    public final String imagePath;
    public final String description;
    public final ArrayList<QualityOption> qualities;
    /**
     * Index into qualities whose url becomes the played link; it must be below qualities.size().
     */
    public final int initialIndex;
    public final String streamUrl;
    public final Integer index;
    public final String fileName;
    public final String containerWaterMark;
    public final String srts;
    public final String langs;
    public final String tags;
    public final String backgrounds;
    public final int progress;
    public final String yearReleased;
    public final Integer duration;
    public final Integer resumeDuration;
    public final float rating;
    public final String id;
    public final String subtitle;
    public final int progressTimeout;
    public final Dialog dialog;

    public EasyplexPlayerClickListener(ChannelsAdapter.EpisodeListHolder.EpisodeStreamSelectCallback holder,
                                       MediaItem2 mediaItem, String title, String imagePath, String description,
                                       ArrayList<QualityOption> qualities, int initialIndex, String streamUrl,
                                       Integer index, String fileName, String containerWaterMark, String srts,
                                       String langs, String tags, String backgrounds, int progress,
                                       String yearReleased, Integer duration, Integer resumeDuration, float rating,
                                       String id, String subtitle, int progressTimeout, Dialog dialog) {
        // The constructor only stores values; nothing is checked until the click.
        this.holder = holder;
        this.mediaItem = mediaItem;
        this.title = title;
        this.imagePath = imagePath;
        this.description = description;
        this.qualities = qualities;
        this.initialIndex = initialIndex;
        this.streamUrl = streamUrl;
        this.index = index;
        this.fileName = fileName;
        this.containerWaterMark = containerWaterMark;
        this.srts = srts;
        this.langs = langs;
        this.tags = tags;
        this.backgrounds = backgrounds;
        this.progress = progress;
        this.yearReleased = yearReleased;
        this.duration = duration;
        this.resumeDuration = resumeDuration;
        this.rating = rating;
        this.id = id;
        this.subtitle = subtitle;
        this.progressTimeout = progressTimeout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The callback's holder leads to the adapter, which supplies the context, the sourceUrl
        // and the shared playbackRequest slot.
        ChannelsAdapter adapter = holder.holder.adapter;
        // The factory is positional: fields go in its fixed order with null in several slots. An
        // initialIndex outside qualities throws IndexOutOfBoundsException here, before the player
        // starts or the sheet hides. Keeping the request on the adapter leaves it reachable after
        // this listener is gone.
        adapter.playbackRequest = PlaybackRequest.create(mediaItem.getId(), null, title, imagePath, description,
                qualities.get(initialIndex).url, streamUrl, null, index, fileName, containerWaterMark, srts,
                langs, tags, null, backgrounds, mediaItem.getSubtitleUrl(), progress,
                mediaItem.getBackdropPath(), yearReleased, duration, resumeDuration, adapter.sourceUrl,
                mediaItem.getTitle(), rating, id, subtitle, progressTimeout);
        Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
        // These are the same extra keys Dialogs.play uses, so the player receives requests from
        // both paths under the same keys.
        intent.putExtra("easyplex_media_key", adapter.playbackRequest);
        intent.putExtra("movie", mediaItem);
        adapter.context.startActivity(intent);
        // The sheet is hidden only after startActivity returns, so it stays up if building the
        // request throws.
        dialog.hide();
    }
}
