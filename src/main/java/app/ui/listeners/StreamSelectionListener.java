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

import app.ads.EpisodeStreamsAdapter;
import app.model.stream.HomeContent;
import episodes.Episode;
import app.episodes.EpisodeDetail;
import episodes.EpisodeItem;
import quality.QualityOption;

/**
 * Handles a pick in a stream list dialog, where which is the chosen row. actionType decides how
 * payload, extra and items are cast.
 */
public final class StreamSelectionListener implements DialogInterface.OnClickListener {

    public final int position;
    public final int actionType;
    public final Object items;
    public final Object extra;
    public final Object payload;

    /**
     * The argument order (payload, extra, items) differs from the field order, so check it when
     * adding callers.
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
            case 0: {

                EpisodeDownloadAdapter.DownloadViewHolder holder = ((EpisodeDownloadAdapter.DownloadViewHolder.QualityResolverCallback)payload).this$1;
                Episode episode = (Episode)extra;
                // A connected cast session takes precedence. The chosen quality URL goes to the
                // cast device and no player picker is shown.
                CastSession castSession = com.applovin.exoplayer2.e.e.g_2.g(holder.this$0.context);
                if (castSession != null && castSession.isConnected()) {
                    String castQuality = ((ArrayList<QualityOption>)items)
                            .get(which).url;
                    holder.castEpisode(episode, castSession, castQuality);
                    return;
                }

                // Player choice 1 opens a full-screen bottom picker (80 is Gravity.BOTTOM, -1 is
                // MATCH_PARENT). Each player button carries the same selected index and the picker
                // dialog.
                if (holder.this$0.settingsManager.getSettings().getPlayerChoice() ==
                  1
                ) {
                    Dialog dialog1 = new Dialog(holder.this$0.context);
                    WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0,
                            com.applovin.impl.adview.a0_2.c(dialog1, 1, R.layout.dialog_bottom_stream, false));
                    androidx.appcompat.widget.d_2.k(dialog1, params);
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    LinearLayout vlc = dialog1.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialog1.findViewById(R.id.mxPlayer);
                    LinearLayout easyplex = dialog1.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = dialog1.findViewById(R.id.webCast);
                    vlc.setOnClickListener(new VideoPlayerClickListener(
                            (EpisodeDownloadAdapter.DownloadViewHolder.QualityResolverCallback)payload,
                            (ArrayList<QualityOption>)items,
                            which,
                            episode,
                            dialog1, 1));

                    mxPlayer.setOnClickListener(new MxPlayerClickListener(
                            (EpisodeDownloadAdapter.DownloadViewHolder.QualityResolverCallback)payload,
                            (ArrayList<QualityOption>)items,
                            which,
                            episode,
                            dialog1,
                            1
                    ));

                    webCast.setOnClickListener(new WebCastClickListener(
                            (EpisodeDownloadAdapter.DownloadViewHolder.QualityResolverCallback)payload,
                            (ArrayList<QualityOption>)items,
                            which,
                            episode,
                            dialog1, 0));

                    easyplex.setOnClickListener(new DialogActionListener(
                            (EpisodeDownloadAdapter.DownloadViewHolder.QualityResolverCallback)payload,
                            episode,
                            position,
                            (ArrayList<QualityOption>)items,
                            which,
                            dialog1,
                            0));

                    dialog1.show();
                    dialog1.getWindow().setAttributes(params);

                    dialog1
                            .findViewById(R.id.bt_close)
                            .setOnClickListener(new DismissClickListener2(
                                    dialog1,
                    1
                                            ));

                    dialog1.show();
                    dialog1.getWindow().setAttributes(params);

                    return;
                }
                // Default player: the first video supplies the item, while the URL comes from the
                // selected quality. The episode needs at least one video.
                EpisodeItem episodeItem = (EpisodeItem) episode
                        .getVideos().get(0);
                holder.playEpisode(position, episode, episodeItem, ((ArrayList<QualityOption>)items)
                        .get(which).url);
                return;
            }

            case 1: {
                EpisodeDetail detail = (EpisodeDetail) items;
                // which indexes the videos of the first episode, so the dialog rows must be in the
                // same order as that list.
                EpisodeItem episode = (EpisodeItem) ((Episode) ((HomeContent)extra)
                        .getEpisodes()
                        .get(0))
                        .getVideos()
                        .get(which);
                // The header and user agent are global and change only when the new value is
                // non-empty. Otherwise the values from an earlier playback stay in effect.
                if (episode.getHeader() != null && !episode.getHeader().isEmpty()) {
                    app.ads2.PlayerSettings.header = episode.getHeader();
                }

                if (episode.getUserAgent() != null && !episode.getUserAgent().isEmpty()) {
                    app.ads2.PlayerSettings.userAgent = episode.getUserAgent();
                }

                EpisodeListAdapter.EpisodeViewHolder viewHolder = ((DetailPresenter)payload).this$1;
                // currentId is set before branching so every playback route below sees it.
                viewHolder
                        .this$0
                        .currentId = detail.getId();
                // Order matters. Embed links go to the web activity even while casting. Hosted
                // links are resolved before any cast check. Casting comes before the local player.
                if (episode.getEmbed()
                        == 1
                ) {
                    Intent intent = new Intent(viewHolder.this$0.context, EmbedActivity.class);
                    intent.putExtra("link", episode.getLink());
                    viewHolder.this$0.context.startActivity(intent);
                    return;
                }

                if (episode.getHosted() == 1) {
                    EpisodeListAdapter.EpisodeViewHolder.resolveAndPlay(viewHolder, detail, episode.getLink());
                    return;
                }

                CastSession castSession = com.applovin.exoplayer2.e.e.g_2.g(viewHolder.this$0.context);
                if (castSession != null && castSession.isConnected()) {
                    EpisodeListAdapter.EpisodeViewHolder.castEpisode(viewHolder, detail, castSession, episode.getLink());
                    return;
                }

                EpisodeListAdapter.EpisodeViewHolder.playEpisode(position, detail, viewHolder, episode.getLink());
                return;
            }

            default: {
                // which indexes both the quality list and the videos list, so both need the same
                // order and at least which + 1 entries.
                String castQuality = ((ArrayList<QualityOption>)items)
                        .get(which).url;
                EpisodeItem episode = (EpisodeItem) ((Episode)extra).getVideos().get(which);
                ((EpisodeStreamsAdapter.StreamHolder.QualityCallback)payload)
                        .val$d
                        .playEpisode(position, (Episode)extra, episode, castQuality);
            }
        }
    }
}
