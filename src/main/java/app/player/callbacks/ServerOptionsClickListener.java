/*
 * Handles a choice made in a server or quality dialog, in one of two modes fixed by the
 * constructor used. Mode 1 takes an episode's server list: an embed item opens EmbedActivity, an
 * item whose action is 1 is first resolved through AdDialogBuilder, which reports back through
 * QualitySelectCallback, and any other item plays straight from the view holder. Mode 0 builds a
 * PlaybackRequest from the media's stream at the stored position and the chosen quality URL,
 * stores it on the player and plays it. The three Object fields hold values for each mode and are
 * cast back in onClick.
 */
package app.player.callbacks;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.player.activities.EmbedActivity;

import java.util.ArrayList;
import java.util.List;

import app.visitor.AccountUtils;
import app.ads.EpisodeAdapter;
import app.ads.EpisodeAdapter.EpisodeViewHolder;
import app.ads.QualitySelectCallback;
import episodes.Season;
import episodes.Episode;
import episodes.EpisodeItem;
import media.MediaItem2;
import playback.PlaybackRequest;
import quality.QualityOption;
import extractor.AdDialogBuilder;
import settings.SettingsProvider;
import player.ui.PlayerStateHolder;
import streams.StreamSource;
import app.ads2.PlayerSettings;

public final class ServerOptionsClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 means a media quality choice and 1 an episode server choice; it picks the branch in
     * onClick.
     */
    public final int mode;
    /**
     * Holds the ServerOptionsHost in mode 0 or the EpisodeViewHolder in mode 1.
     */
    public final Object target;
    /**
     * Holds the MediaItem2 in mode 0 or the Episode in mode 1.
     */
    public final Object source;
    /**
     * Holds the quality option list in mode 0 or the Context in mode 1.
     */
    public final Object extra;
    /**
     * In mode 0 this is the index into the media's stream list; in mode 1 it is the episode
     * position passed on to playback.
     */
    public final int position;

    /**
     * Handles the choice of a quality for a stream of the given media.
     */
    public ServerOptionsClickListener(ServerOptionsHost host, MediaItem2 item, int position, ArrayList qualityOptions) {
        this.mode = 0;
        this.target = host;
        this.source = item;
        this.position = position;
        this.extra = qualityOptions;
    }

    /**
     * Handles the choice of a server for the given episode.
     */
    public ServerOptionsClickListener(int position, Context context, Episode episode, EpisodeViewHolder holder) {
        this.mode = 1;
        this.target = holder;
        this.source = episode;
        this.extra = context;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object extraData = this.extra;
        Object sourceData = this.source;
        Object targetData = this.target;

        // Any mode other than 1 takes the default branch, which is where mode 0 is handled.
        switch (this.mode) {
            case 1: {
                EpisodeViewHolder viewHolder = (EpisodeViewHolder) targetData;
                Episode episode = (Episode) sourceData;
                Context context = (Context) extraData;
                int episodePosition = this.position;
                // which indexes the episode's item list, so the dialog entries must be in the same
                // order as getEpisodeItems().
                int itemType = episode.getEpisodeItems().get(which).getType();
                EpisodeAdapter adapter = viewHolder.adapter;
                // Type 1 items open as embeds and never reach the resolver or the direct playback
                // path.
                if (itemType == 1) {
                    String link = episode.getEpisodeItems().get(which).getLink();
                    Intent intent = new Intent(adapter.context, EmbedActivity.class);
                    intent.putExtra("link", link);
                    adapter.context.startActivity(intent);
                } else if (episode.getEpisodeItems().get(which).getAction() == 1) {
                    AdDialogBuilder resolver = new AdDialogBuilder(context);
                    // The key is passed on only when one is configured and no account is logged
                    // in. apiKey and themeColor are static, so they apply to every AdDialogBuilder.
                    if (adapter.settings.getSettings().getApiKey() != null) {
                        SettingsProvider settings = adapter.settings;
                        if (!AccountUtils.isExtractorKeyEmpty(settings)) {
                            AdDialogBuilder.apiKey = settings.getSettings().getApiKey();
                        }
                    }

                    AdDialogBuilder.themeColor = PlayerSettings.themeColor;
                    // The cast requires the Episode passed in to also be a Season; otherwise it
                    // throws ClassCastException.
                    resolver.callback = new QualitySelectCallback(viewHolder, context, (Season) episode, episodePosition, which);
                    // On this path onClick itself starts nothing more; what happens next is up to
                    // the callback.
                    resolver.resolve(episode.getEpisodeItems().get(which).getLink());
                } else {
                    String link = episode.getEpisodeItems().get(which).getLink();
                    // Items that are neither embeds nor marked for resolution play their stored
                    // link as it is.
                    viewHolder.startPlayback(episodePosition, (Season) episode, episode.getEpisodeItems().get(which), link);
                }

                return;
            }

            default: {
                ServerOptionsHost optionsHost = (ServerOptionsHost) targetData;
                MediaItem2 media = (MediaItem2) sourceData;
                ArrayList qualityOptions = (ArrayList) extraData;
                // mediaId and contentId are the same string form of the media's id, and both are
                // passed to the request.
                String mediaId = String.valueOf(media.getId());
                String contentId = String.valueOf(media.getId());
                List<StreamSource> streams = media.getStreams();
                int streamPosition = this.position;
                // position must be a valid index into the media's streams. The same stream also
                // supplies the server id, subtitles, audio and video id below.
                String streamLink = streams.get(streamPosition).getLink();
                String title = media.getTitle();
                // which indexes the quality options, so picking the second dialog entry uses
                // qualityOptions.get(1).url as the request's quality URL.
                String qualityUrl = ((QualityOption) qualityOptions.get(which)).url;
                String imageUrl = media.getImageUrl();
                int serverId = media.getStreams().get(streamPosition).getServerId();
                String trailerUrl = media.getTrailerUrl();
                String videoUrl = media.getVideoUrl();
                EasyPlexMainPlayer player = optionsHost.player;
                // The request is assigned to player.playbackRequest before playRequest runs, so
                // the field matches the request being played. The seek position and ad limit count
                // come from the current player state and carry over into the new stream.
                player.playRequest(
                        player.playbackRequest = PlaybackRequest.create(
                                mediaId, contentId, streamLink, "0", title, qualityUrl, imageUrl, null,
                                null, null, null, null, null, null,
                                null, null, null, serverId, trailerUrl, videoUrl,
                                ((PlayerStateHolder) player.getPlayerState()).seekPosition.get(),
                                ((PlayerStateHolder) player.getPlayerState()).adLimitCount.get(),
                                player.extraInfo,
                                null, media.getRating(),
                                media.getStreams().get(streamPosition).getSubtitles(),
                                media.getStreams().get(streamPosition).getAudio(),
                                media.getStreams().get(streamPosition).getVideoId()
                        )
                );
                return;
            }
        }
    }
}
