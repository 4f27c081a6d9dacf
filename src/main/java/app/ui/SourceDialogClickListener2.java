/*
 * Handles a tap in one of several choice dialogs, choosing its behaviour by the type given at
 * construction. Holder, item and data are stored as Object and cast differently in each case. Type
 * 0 plays the nth video of a MediaItem2 from a channel list row, and type 1 downloads the nth
 * quality of a stream source. Any other type rebuilds the player's PlaybackRequest with the nth
 * quality URL and refreshes the running player. Callers must pass the exact types each case casts
 * to, or the click throws ClassCastException.
 */
package app.ui;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.CastSession;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import app.ads.QualityListAdapter;
import app.ads.QualitySelectCallback;
import app.ads2.AppUtils;
import app.ads2.PlayerSettings;
import app.ui.adapters.DownloadQualityCallback;

import media.MediaItem2;
import player.ui.PlayerStateHolder;
import quality.QualityOption;
import playback.PlaybackRequest;
import streams.StreamSource;

import java.util.ArrayList;

public final class SourceDialogClickListener2 implements DialogInterface.OnClickListener {
    /**
     * Holds a CastSession for type 0, the QualityOption list for type 1, and a StreamSource for
     * any other type.
     */
    public final Object data;
    /**
     * Holds a ChannelsAdapter.EpisodeListHolder for type 0, a DownloadQualityCallback for type 1,
     * and a QualitySelectCallback otherwise.
     */
    public final Object holder;
    /**
     * Holds a MediaItem2 for type 0, the StreamSource to download for type 1, and the
     * QualityOption list otherwise.
     */
    public final Object item;
    public final int type;

    public SourceDialogClickListener2(int type, Object holder, Object item, Object data) {
        this.type = type;
        this.holder = holder;
        this.item = item;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // n is the tapped row and indexes each case's list; types 0 and 1 return, so only the
        // default path reaches the code after the switch.
        switch (type) {
            case 0: {
                CastSession castSession = (CastSession) data;
                // Header and user agent go to the static PlayerSettings only when they are
                // non-null and non-empty. Otherwise they are cleared, so an earlier source's values are not reused.
                if (((MediaItem2) item).getVideos().get(n).getHeader() != null && !((MediaItem2) item).getVideos().get(n).getHeader().isEmpty()) {
                    PlayerSettings.header = ((MediaItem2) item).getVideos().get(n).getHeader();
                } else {
                    PlayerSettings.header = null;
                }
                if (((MediaItem2) item).getVideos().get(n).getUserAgent() != null && !((MediaItem2) item).getVideos().get(n).getUserAgent().isEmpty()) {
                    PlayerSettings.userAgent = ((MediaItem2) item).getVideos().get(n).getUserAgent();
                } else {
                    PlayerSettings.userAgent = null;
                }
                // The checks run in order. An embed link (embed == 1) opens as an embed even while
                // a cast session is connected; a connected session then takes priority over the
                // player choice mode; AppUtils.startPlayer is the fallback. For example, embed 0
                // with no session and mode 1 shows the player options.
                if (((MediaItem2) item).getVideos().get(n).getEmbed() == 1) {
                    ((ChannelsAdapter.EpisodeListHolder) holder).openEmbed(((MediaItem2) item).getVideos().get(n).getLink());
                    return;
                }
                // A null or disconnected session falls through to local playback.
                if (castSession != null && castSession.isConnected()) {
                    ((ChannelsAdapter.EpisodeListHolder) holder).castStream((MediaItem2) item, ((MediaItem2) item).getVideos().get(n).getLink());
                    return;
                }
                if (((ChannelsAdapter.EpisodeListHolder) holder).adapter.appConfig.getSettings().getPlayerChoiceMode() == 1) {
                    String string2 = ((MediaItem2) item).getVideos().get(n).getLink();
                    ((ChannelsAdapter.EpisodeListHolder) holder).showPlayerOptions(((MediaItem2) item).getVideos().get(n).getServer(), (MediaItem2) item, ((MediaItem2) item).getVideos().get(n), string2);
                    return;
                }
                AppUtils.startPlayer(((ChannelsAdapter.EpisodeListHolder) holder).adapter.context, (MediaItem2) item, ((MediaItem2) item).getVideos().get(n).getLink(), ((MediaItem2) item).getVideos().get(n));
                return;
            }
            // The download uses the url of the tapped quality from data, applied to the
            // StreamSource held in item.
            case 1: {
                ((DownloadQualityCallback) holder).downloader.download((StreamSource) item, ((QualityOption) ((ArrayList) data).get(n)).url);
                return;
            }
            default: {
                break;
            }
        }
        // Every value comes from the player activity's controller, which requires the adapter's
        // context to be an EasyPlexMainPlayer. Only the stream URL, taken from the nth quality in
        // item, and the server, taken from data, are new.
        QualityListAdapter.ItemHolder itemHolder = ((QualitySelectCallback) holder).holder;
        // Arguments are positional: the chosen quality URL fills the sixth slot and the source
        // server fills the eighteenth. getItemId is passed in both the eleventh and sixteenth
        // slots, and seekPosition, volumeLevel and isLoading are copied from the controller.
        itemHolder.adapter.request = PlaybackRequest.create(((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.adapter.context).getPlayerController()).getStreamUrl(), ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.adapter.context).getPlayerController()).getCastText(), ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.adapter.context).getPlayerController()).getContentType(), ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.adapter.context).getPlayerController()).getSubtitlesLabel(), ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.adapter.context).getPlayerController()).getImdbId(), ((QualityOption) ((ArrayList) item).get(n)).url, String.valueOf(((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.adapter.context).getPlayerController()).getPosterUri()), null, null, null, ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.adapter.context).getPlayerController()).getItemId(), ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.adapter.context).getPlayerController()).getDirectorText(), ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.adapter.context).getPlayerController()).getShowName(), null, ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.adapter.context).getPlayerController()).errorText.get(), ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.adapter.context).getPlayerController()).getItemId(), ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.adapter.context).getPlayerController()).getTrackIndex(), ((StreamSource) data).getServer(), ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.adapter.context).getPlayerController()).getItemName(), ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.adapter.context).getPlayerController()).getSizeText(), ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.adapter.context).getPlayerController()).seekPosition.get(), ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.adapter.context).getPlayerController()).adLimitCount.get(), ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.adapter.context).getPlayerController()).getSubtitleLanguage(), ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.adapter.context).getPlayerController()).getEpisodeTitle(), ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.adapter.context).getPlayerController()).volumeLevel.get(), ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.adapter.context).getPlayerController()).getServerName(), ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.adapter.context).getPlayerController()).getSourceTitle(), ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.adapter.context).getPlayerController()).isLoading.get());
        ((EasyPlexMainPlayer) itemHolder.adapter.context).updateMediaRequest(itemHolder.adapter.request);
        // The refresh runs only after updateMediaRequest has received the new request.
        itemHolder.adapter.activity.refreshPlayer();
    }

}
