/*
 * Sends one click from a stream or quality picker dialog to a playback helper. The branch is
 * chosen by an integer kind fixed at construction. The untyped source, payload and extra slots are
 * cast differently for each kind, so a caller must pass objects that match its kind; a mismatch
 * throws ClassCastException only when the user clicks. Each branch takes the context and settings
 * from its source, makes one AppUtils call, then closes the dialog.
 */
package app.ui.listeners;

import app.ui.ChannelsAdapter;
import app.cast.ui.CastStreamSelectCallback;
import app.cast.ui.CommentsController;
import app.model.stream.HomeContent;
import app.ads.callbacks.QualityListCallback;
import quality.QualityOption;
import media.MediaItem2;
import media.VideoSource;
import episodes.Episode;
import app.model.MovieDetails;
import app.model.season.SeasonInfo;
import streams.StreamSource;
import app.ads2.AppUtils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.branodex.ui.seriedetails.EpisodeDetailsActivity;
import com.branodex.ui.streaming.StreamingetailsActivity;

import java.util.ArrayList;

public final class ActionClickListener3 implements View.OnClickListener {

    /**
     * Picks the onClick branch: 0 and 2 to 6 have their own cases, and 1 or any other value takes
     * the default cast-callback branch.
     */
    public final int kind;

    /**
     * Object that owns the context and settings provider; its concrete type depends on kind.
     */
    public final Object source;

    /**
     * A link string for kinds 0, 2 and 6, or a list whose first entry is a QualityOption for kinds
     * 3, 4, 5 and the default.
     */
    public final Object payload;

    public final Dialog dialog;

    /**
     * Episode, media item, stream source or home content, depending on kind.
     */
    public final Object extra;

    /**
     * The argument order differs from the field order: obj2 becomes payload and obj3 becomes
     * extra, with the dialog and kind last.
     */
    public ActionClickListener3(Object obj, Object obj2, Object obj3, Dialog dialog, int i2) {
        this.kind = i2;
        this.source = obj;
        this.payload = obj2;
        this.extra = obj3;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EpisodeDownloadAdapter downloadAdapter = (EpisodeDownloadAdapter) this.source;
                String str = (String) this.payload;
                Episode episode = (Episode) this.extra;
                // This is the only branch that calls dismiss instead of hide, and it passes true
                // as the final argument to the link handler.
                AppUtils.handleEpisodeLink(downloadAdapter.context, str, downloadAdapter.media, downloadAdapter.settingsProvider, episode, true);
                this.dialog.dismiss();
                return;
            case 2:
                ChannelsAdapter.EpisodeListHolder episodeListHolder = (ChannelsAdapter.EpisodeListHolder) this.source;
                String str2 = (String) this.payload;
                MediaItem2 media2 = (MediaItem2) this.extra;
                ChannelsAdapter channelsAdapter = episodeListHolder.adapter;
                // Plays the first episode of the first season; a media item with no seasons, or
                // with an empty first season, throws IndexOutOfBoundsException.
                AppUtils.playEpisodeStream(channelsAdapter.context, str2, (Episode) ((SeasonInfo) media2.getSeasons().get(0)).getEpisodes().get(0), channelsAdapter.settingsProvider);
                this.dialog.hide();
                return;
            case 3:
                ChannelsAdapter.EpisodeListHolder.EpisodeStreamSelectCallback episodeStreamSelectCallback = (ChannelsAdapter.EpisodeListHolder.EpisodeStreamSelectCallback) this.source;
                ArrayList arrayList = (ArrayList) this.payload;
                MediaItem2 media3 = (MediaItem2) this.extra;
                ChannelsAdapter.EpisodeListHolder holder3 = episodeStreamSelectCallback.holder;
                // Only the first quality option is used, so an empty list throws before any stream
                // opens.
                AppUtils.openEpisodeStream(holder3.adapter.context, ((QualityOption) arrayList.get(0)).url, (Episode) ((SeasonInfo) media3.getSeasons().get(0)).getEpisodes().get(0), holder3.adapter.settingsProvider);
                this.dialog.hide();
                return;
            case 4:
                ChannelsAdapter.EpisodeListHolder.SeasonActionHandlerAlt actionHandlerAlt = (ChannelsAdapter.EpisodeListHolder.SeasonActionHandlerAlt) this.source;
                ArrayList items = (ArrayList) this.payload;
                MediaItem2 media4 = (MediaItem2) this.extra;
                ChannelsAdapter.EpisodeListHolder holder4 = actionHandlerAlt.owner;
                AppUtils.playEpisodeStream(holder4.adapter.context, ((QualityOption) items.get(0)).url, (Episode) ((SeasonInfo) media4.getSeasons().get(0)).getEpisodes().get(0), holder4.adapter.settingsProvider);
                this.dialog.hide();
                return;
            case 5:
                QualityListCallback host = (QualityListCallback) this.source;
                ArrayList items2 = (ArrayList) this.payload;
                MediaItem2 movieDetails3 = (MediaItem2) this.extra;
                String str3 = ((QualityOption) items2.get(0)).url;
                EpisodeDetailsActivity episodeDetailsActivity = host.activity;
                // Plays the whole media item in the episode details activity rather than one
                // episode looked up from its seasons.
                AppUtils.playEpisodeDetails(episodeDetailsActivity, str3, movieDetails3, episodeDetailsActivity.settingsProvider);
                this.dialog.hide();
                return;
            case 6:
                StreamingetailsActivity activity = (StreamingetailsActivity) this.source;
                String str4 = (String) this.payload;
                StreamSource source = (StreamSource) this.extra;
                // The stream source comes from extra, while the media item is read from the
                // activity itself.
                AppUtils.playMovieStream(activity, str4, activity.media, source);
                this.dialog.hide();
                return;
            default:
                CastStreamSelectCallback callback = (CastStreamSelectCallback) this.source;
                ArrayList arrayList2 = (ArrayList) this.payload;
                HomeContent content = (HomeContent) this.extra;
                CommentsController.AdsDelegate.QualityClickContext clickContext = callback.owner;
                // Takes the first episode of the home content and reaches the context and settings
                // two owner levels up from the callback.
                AppUtils.playEpisodeStream(clickContext.owner.controller.context, ((QualityOption) arrayList2.get(0)).url, (Episode) content.getEpisodes().get(0), clickContext.owner.controller.settingsProvider);
                this.dialog.hide();
                return;
        }
    }
}
