/*
 * Dialog click handler for choosing one stream of an episode. For action type 1, the tapped row
 * selects a video of the first episode in the loaded content, that video's header and user agent
 * go to the global player settings, and the outer adapter's current id is set. Playback then takes
 * the first route that applies: the embed activity, hosted link resolution, a connected cast
 * session, or local playback.
 */
package app.ui.listeners;

import app.ui.EpisodeListAdapter;
import app.ui.EpisodeListAdapter.EpisodeViewHolder.DetailPresenter;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.branodex.R;
import com.branodex.ui.player.activities.EmbedActivity;

import java.util.ArrayList;

import app.model.stream.HomeContent;
import episodes.Episode;
import app.episodes.EpisodeDetail;
import app.episodes.LatestEpisode;
import episodes.EpisodeItem;
import quality.QualityOption;

public final class StreamSelectionListener implements DialogInterface.OnClickListener {

    /**
     * Row position, passed on only to playEpisode.
     */
    public final int position;
    /**
     * Only 1 has a branch; any other value makes onClick do nothing.
     */
    public final int actionType;
    /**
     * items holds the LatestEpisode, extra the HomeContent whose first episode lists the videos,
     * and payload the DetailPresenter that leads to the view holder.
     */
    public final Object items;
    public final Object extra;
    public final Object payload;

    /**
     * Arguments arrive in a different order from the fields: payload comes third and items last.
     */
    public StreamSelectionListener(int position, int actionType, Object payload, Object extra, Object items) {
        this.actionType = actionType;
        this.payload = payload;
        this.extra = extra;
        this.items = items;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (actionType){

            case 1: {
                LatestEpisode detail = (LatestEpisode) items;
                // which is the tapped row, so row 2 picks the third video of the first episode.
                EpisodeItem episode = ((Episode) ((HomeContent)extra)
                        .getEpisodes()
                        .get(0))
                        .getVideos()
                        .get(which);
                // The header and user agent are global and take the new value when it is
                // non-empty. Otherwise they are cleared, as is an earlier playback's cookie.
                app.ads2.PlayerSettings.header = null;
                app.ads2.PlayerSettings.userAgent = null;
                app.ads2.PlayerSettings.streamCookie = null;
                if (episode.getHeader() != null && !episode.getHeader().isEmpty()) {
                    app.ads2.PlayerSettings.header = episode.getHeader();
                }

                if (episode.getUserAgent() != null && !episode.getUserAgent().isEmpty()) {
                    app.ads2.PlayerSettings.userAgent = episode.getUserAgent();
                }

                // Set before routing, so the id is updated whichever route runs.
                EpisodeListAdapter.EpisodeViewHolder viewHolder = ((DetailPresenter)payload).outer;
                viewHolder
                        .outer
                        .currentId = detail.getId();
                // An embed value of 1 opens the link in EmbedActivity and skips all later routes.
                if (episode.getEmbed()
                        == 1
                ) {
                    Intent intent = new Intent(viewHolder.outer.context, EmbedActivity.class);
                    intent.putExtra("link", episode.getLink());
                    viewHolder.outer.context.startActivity(intent);
                    return;
                }

                // A hosted value of 1 hands the link to resolveAndPlay.
                if (episode.getHosted() == 1) {
                    EpisodeListAdapter.EpisodeViewHolder.resolveAndPlay(viewHolder, detail, episode.getLink());
                    return;
                }

                // A connected cast session sends the episode to castEpisode; a null or
                // disconnected session falls through to local playback.
                CastSession castSession = com.applovin.exoplayer2.e.e.g_2.g(viewHolder.outer.context);
                if (castSession != null && castSession.isConnected()) {
                    EpisodeListAdapter.EpisodeViewHolder.castEpisode(viewHolder, detail, castSession, episode.getLink());
                    return;
                }

                // Reached only when the stream is neither embedded nor hosted and no cast session
                // is connected.
                EpisodeListAdapter.EpisodeViewHolder.playEpisode(position, detail, viewHolder, episode.getLink());
                return;
            }

        }
    }
}
