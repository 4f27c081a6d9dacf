/*
 * Turns the quality links resolved for one external anime episode into playback. onResult wraps
 * the links, together with the episode values the row captured in the constructor, in one
 * DownloadClickListener. It then either fires that listener at once or lets a dialog pick the
 * entry. onError only shows a short toast. Every field is final and set once in the constructor.
 */
package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.branodex.R;

import java.util.ArrayList;

import extractor.AdDialogBuilder;
import media.MediaItem2;
import quality.QualityOption;

/**
 * Receives the links AdDialogBuilder resolved for an external episode of the player's anime list.
 * One link plays at once; several are offered by label, and the picked one plays. Either way
 * DownloadClickListener builds the request from the episode values the row passed in.
 */
public final class VlcDialogClickListener implements AdDialogBuilder.ActionPresenter {
    /**
     * The row's holder; its adapter's appContext backs both the chooser dialog and the error
     * toast.
     */
    public final MoviesListAdapter.MovieViewHolder holder;
    public final MediaItem2 item;
    public final String videoId;
    public final String title;
    public final String overview;
    public final Integer episodeId;
    public final String groupName;
    public final String episodesCount;
    public final String seasonNumber;
    public final String name;
    public final String seasonTitle;
    public final String episodeCount;
    public final int sourceId;
    public final String size;
    public final Integer duration;
    public final Integer tmdbId;
    public final float rating;
    public final String quality;
    public final String language;
    public final int streamType;

    /**
     * Each value is stored as passed, with no null checks, and is handed on unchanged to
     * DownloadClickListener.
     */
    public VlcDialogClickListener(MoviesListAdapter.MovieViewHolder holder, MediaItem2 item, String videoId,
                                  String title, String overview, Integer episodeId, String groupName,
                                  String episodesCount, String seasonNumber, String name, String seasonTitle,
                                  String episodeCount, int sourceId, String size, Integer duration,
                                  Integer tmdbId, float rating, String quality, String language, int streamType) {
        this.holder = holder;
        this.item = item;
        this.videoId = videoId;
        this.title = title;
        this.overview = overview;
        this.episodeId = episodeId;
        this.groupName = groupName;
        this.episodesCount = episodesCount;
        this.seasonNumber = seasonNumber;
        this.name = name;
        this.seasonTitle = seasonTitle;
        this.episodeCount = episodeCount;
        this.sourceId = sourceId;
        this.size = size;
        this.duration = duration;
        this.tmdbId = tmdbId;
        this.rating = rating;
        this.quality = quality;
        this.language = language;
        this.streamType = streamType;
    }

    @Override
    public void onResult(ArrayList<QualityOption> links, boolean show) {
        // Built before the branch so both paths share the same arguments; the "anime" type is
        // fixed here for every link.
        DownloadClickListener play = new DownloadClickListener(holder, item, videoId, "anime", title, links,
                overview, episodeId, groupName, episodesCount, seasonNumber, name, seasonTitle, episodeCount,
                sourceId, size, duration, tmdbId, rating, quality, language, streamType);
        if (!show) {
            // Calls the listener as a dialog would for its first row, but with no dialog object.
            play.onClick(null, 0);
            return;
        }
        // Labels stay parallel to links, so the row index the dialog reports is also the index
        // into links: three links give rows 0, 1 and 2.
        CharSequence[] labels = new CharSequence[links.size()];
        for (int i = 0; i < links.size(); i++) {
            labels[i] = links.get(i).label;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(holder.adapter.appContext, R.style.MyAlertDialogTheme);
        builder.setTitle(holder.adapter.appContext.getString(R.string.select_qualities));
        builder.setCancelable(true);
        // A tap on row i calls play.onClick(dialog, i).
        builder.setItems(labels, play);
        builder.show();
    }

    @Override
    public void onError() {
        // The text is fixed; no detail of the failure reaches the user.
        Toast.makeText(holder.adapter.appContext, "Error", Toast.LENGTH_SHORT).show();
    }
}
