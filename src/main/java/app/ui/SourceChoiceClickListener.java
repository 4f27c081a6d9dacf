/*
 * Starts the stream chosen in a quality dialog for a ChannelsAdapter row's item, sending it to
 * Cast, to a player chooser sheet, or to the built-in player. The constructor only stores values,
 * and onClick reads the tapped quality by index. The stored metadata then goes either to the
 * sheet's built-in option or into a PlaybackRequest. The row holder is reached through the
 * callback's val$v. Player settings, context, sourceUrl and the saved request all live on that
 * holder's ChannelsAdapter.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import episodes.Season;
import media.MediaItem2;
import playback.PlaybackRequest;
import quality.QualityOption;
import seasons.SeasonGroup;
import app.ui.listeners.DialogDismissClickListener;
import app.ui.listeners.DialogOptionClickListener;

import java.util.ArrayList;
import android.view.ViewGroup;

/**
 * Handles the choice of a stream source: casts it when a cast session is connected,
 * otherwise shows the player chooser or starts the built-in player.
 */
public final class SourceChoiceClickListener implements DialogInterface.OnClickListener {

    /**
     * Its val$v is the row holder, and the holder's outer adapter supplies context, settings and
     * sourceUrl.
     */
    public final ChannelsAdapter.EpisodeListHolder.EpisodeStreamSelectCallback outerHolder;
    public final CastSession castSession;
    public final MediaItem2 mediaItem;
    /**
     * Must be in the same order as the items the dialog listed, because which indexes straight
     * into this list.
     */
    public final ArrayList<QualityOption> qualities;
    public final String title;
    public final String imagePath;
    public final String description;
    public final int initialIndex;
    /**
     * Sent alongside the tapped quality's url rather than replacing it; both go into the request.
     */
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

    public SourceChoiceClickListener(ChannelsAdapter.EpisodeListHolder.EpisodeStreamSelectCallback outerHolder,
                                     CastSession castSession,
                                     MediaItem2 mediaItem,
                                     ArrayList<QualityOption> qualities,
                                     String title,
                                     String imagePath,
                                     String description,
                                     int initialIndex,
                                     String streamUrl,
                                     Integer index,
                                     String fileName,
                                     String containerWaterMark,
                                     String srts,
                                     String langs,
                                     String tags,
                                     String backgrounds,
                                     int progress,
                                     String yearReleased,
                                     Integer duration,
                                     Integer resumeDuration,
                                     float rating,
                                     String id,
                                     String subtitle,
                                     int progressTimeout) {
        this.outerHolder = outerHolder;
        this.castSession = castSession;
        this.mediaItem = mediaItem;
        this.qualities = qualities;
        this.title = title;
        this.imagePath = imagePath;
        this.description = description;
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
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        ChannelsAdapter.EpisodeListHolder.EpisodeStreamSelectCallback holder = this.outerHolder;
        ChannelsAdapter.EpisodeListHolder listHolder = holder.val$v;
        CastSession castSession = this.castSession;
        // The Cast path uses the first season of the first season group with the tapped quality's
        // URL, so the item needs at least one group holding one season.
        if (castSession != null && castSession.isConnected()) {
            listHolder.startCasting(mediaItem.getSeasonGroups().get(0).getSeasons().get(0), castSession, qualities.get(which).url, mediaItem);
        } else {
            // A player chooser value of 1 opens the bottom sheet, and any other value starts the
            // built-in player directly.
            int playerChooser = listHolder.outer.settingsProvider.getSettings().getPlayerChooser();
            ChannelsAdapter adapter = listHolder.outer;
            if (playerChooser == 1) {
                Dialog dialog = new Dialog(adapter.context);
                WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0,
                        com.applovin.impl.adview.a0_2.c(dialog, 1, R.layout.dialog_bottom_stream, false));
                androidx.appcompat.widget.d_2.k(dialog, params);
                // The sheet fills the window and is anchored to the bottom.
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Every option listener gets the callback, the qualities and which, so each sees
                // the same tapped entry; the built-in option also takes all the stored metadata
                // and the dialog.
                vlc.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.c_2(holder, qualities, which, mediaItem,
                        dialog, 4));
                mxPlayer.setOnClickListener(new PlayerOptionClickListener(holder, qualities, which, mediaItem, dialog, 3));
                webCast.setOnClickListener(new DialogOptionClickListener(holder, qualities, which, mediaItem, dialog, 2));
                easyplexPlayer.setOnClickListener(new EasyplexPlayerClickListener(holder, mediaItem, title, imagePath,
                        description, qualities, which, streamUrl, index, fileName, containerWaterMark, srts, langs,
                        tags, backgrounds, progress, yearReleased, duration, resumeDuration, rating, id, subtitle,
                        progressTimeout, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 8));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                // The built-in player starts from the tapped quality. The request is kept on the
                // adapter as well as sent in the intent.
                adapter.playbackRequest = PlaybackRequest.create(mediaItem.getId(), null, title, imagePath, description,
                        qualities.get(which).url, streamUrl, null, index, fileName, containerWaterMark, srts,
                        langs, tags, null, backgrounds, mediaItem.getSubtitleUrl(), progress,
                        mediaItem.getBackdropPath(), yearReleased, duration, resumeDuration, adapter.sourceUrl,
                        mediaItem.getTitle(), rating, id, subtitle, progressTimeout);
                Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
                intent.putExtra("easyplex_media_key", adapter.playbackRequest);
                // The item also travels under the movie extra, next to the request.
                intent.putExtra("movie", mediaItem);
                adapter.context.startActivity(intent);
            }
        }
    }
}
