/*
 * Observes LiveData for the player activity, with kind selecting one of two jobs. Kind 0 receives
 * an EpisodeItem and shows its stream links in a vertical list through a new StreamLinkAdapter
 * wired to the player. Any other kind receives a DownloadProgress and seeks the ExoPlayer. It
 * seeks to the saved position when the progress belongs to the playing media on this device and is
 * not negative, and to 0 in every other non-null case.
 */
package app.player.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.ads.StreamLinkAdapter;
import app.ads2.AppUtils;
import episodes.EpisodeItem;
import app.model.link.StreamLink;
import downloads.DownloadProgress;
import player.ui.PlayerStateHolder;

public final class PlayerObserver2 implements androidx.lifecycle.Observer {
    public final int kind;
    public final EasyPlexMainPlayer player;

    public PlayerObserver2(EasyPlexMainPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void onChanged(Object value) {
        EasyPlexMainPlayer player = this.player;
        switch (kind) {
            case 0: {
                EpisodeItem item = (EpisodeItem) value;

                List<StreamLink> links = item.getStreamLinks();
                player.binding.streamLinksRecyclerView.setLayoutManager(new LinearLayoutManager(player));

                player.binding.streamLinksRecyclerView.setHasFixedSize(true);
                player.streamLinkAdapter = new StreamLinkAdapter();
                EasyPlexMainPlayer host = player.mainPlayer;
                // The links are set and notified before the adapter is attached, so the list is
                // first drawn when setAdapter attaches it.
                player.streamLinkAdapter.streamLinks = links;

                player.streamLinkAdapter.notifyDataSetChanged();
                // The adapter gets the activity's mainPlayer field and the activity itself, both
                // after its data is set.
                player.streamLinkAdapter.mainPlayer = host;
                player.streamLinkAdapter.activity = player;

                player.binding.streamLinksRecyclerView.setAdapter(player.streamLinkAdapter);
                return;
            }

            default: {
                DownloadProgress item = (DownloadProgress) value;

                // A null value is ignored entirely, leaving the playback position unchanged.
                if (item != null) {
                    if (item.getMediaId() != null) {
                        // Both the media id and the device id must match, so progress saved for
                        // the same title on another device restarts playback at 0.
                        if (item.getMediaId().equals(((PlayerStateHolder) player.getStateHolder()).getMediaId()) && AppUtils.getDeviceId(player).equals(item.getDeviceId())) {
                            // Example: a saved position of 93000 seeks to 93000, while a saved
                            // position of -1 seeks to 0.
                            if (item.getPosition() < 0) {
                                ((BasePlayer) player.exoPlayer).seekTo(0);
                            } else {
                                ExoPlayer exoPlayer = player.exoPlayer;
                                long position = item.getPosition();
                                ((BasePlayer) exoPlayer).seekTo(position);
                            }
                        } else {
                            ((BasePlayer) player.exoPlayer).seekTo(0);
                        }
                    } else {
                        ((BasePlayer) player.exoPlayer).seekTo(0);
                    }
                }
            }
        }
    }
}
