package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.player.activities.EmbedActivity;

import app.ads.QualityChoiceCallback;
import app.ads2.AppUtils;
import app.ads2.PlayerSettings;
import media.MediaItem2;
import playback.PlaybackRequest;
import quality.QualityOption;
import streams.StreamSource;
import subtitles.Subtitle;
import app.ui.listeners.DismissDialogClickListener;
import app.ui.listeners.PlayerChoiceClickListener;
import app.ui.listeners.PlayerChooserClickListener;
import app.ui.listeners.ServerChoiceClickListener;
import app.ui.main.ActionHelper;
import player.ui.PlayerStateHolder;

import java.util.ArrayList;

/**
 * One dialog click handler for four actions. The action decides the casts. 0 takes EpisodeListHolder,
 * MediaItem2 and CastSession. 1 takes QualityChoiceCallback, a QualityOption list and
 * StreamSource. 2 takes EpisodeActionsHolder, MediaItem2 and CastSession. Any other value takes
 * ActionPresenter, MediaItem2 and a QualityOption list.
 */
public final class ItemClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object payload;
    public final Object extra;
    public final Object session;

    public ItemClickListener(int action, Object payload, Object extra, Object session) {
        this.action = action;
        this.payload = payload;
        this.extra = extra;
        this.session = session;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        ActionHelper.EpisodeActionsHolder.ActionPresenter presenter;
        MediaItem2 media;
        ArrayList<QualityOption> options;

        switch (this.action) {
            case 0:
                ChannelsAdapter.EpisodeListHolder router = (ChannelsAdapter.EpisodeListHolder) this.payload;
                media = (MediaItem2) this.extra;
                CastSession session = (CastSession) this.session;

                // Only the first episode of the first season is used, so both must exist. Header
                // and user agent overwrite the shared player settings only when non-empty, so
                // otherwise the earlier values stay in effect.
                if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getHeader() != null
                        && !media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getHeader().isEmpty()) {
                    PlayerSettings.header = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getHeader();
                }
                if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getUserAgent() != null
                        && !media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getUserAgent().isEmpty()) {
                    PlayerSettings.userAgent = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getUserAgent();
                }

                String seasonStr = String.valueOf(media.getSeasons().get(0).getId());
                String episodeName = media.getSeasons().get(0).getEpisodes().get(0).getName();

                Integer year = android.support.v4.media.c_2.d(media.getSeasons().get(0).getEpisodes().get(0));
                String episodeNumberStr = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());
                String seasonDbId = media.getSeasons().get(0).getSeasonNumber();
                String categoryItem = media.getSeasons().get(0).getSeasonNumber();
                String playableUrl = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getServer();
                String description = media.getSeasons().get(0).getEpisodes().get(0).getOverview();
                // Parsing throws if the episode's vote average string is null or not numeric.
                float rating = Float.parseFloat(media.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());

                String seasonNumber = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());

                String title = android.support.v4.media.session.f_2.g("S0", seasonDbId, "E")
                        .append(media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber())
                        .append(" : ")
                        .append(media.getSeasons().get(0).getEpisodes().get(0).getName())
                        .toString();

                String movielCoverImage = media.getPosterPath();
                Integer episodeNumber = media.getSeasons().get(0).getEpisodes().get(0).getEpisodeRef();
                Integer seasonDbId2 = media.getSeasons().get(0).getEpisodes().get(0).getSeasonRef();
                int engineSelectedByUser = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getEngine();
                int engineStorageKey = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getEngineKey();
                String engineSelectedByUser1 = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getEngineName();
                String engineStorageKey1 = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getEngineStorageKey();

                // Each pass overwrites the URL, so only the last subtitle counts. An empty list
                // leaves the earlier subtitleUrl unchanged.
                for (Subtitle subtitle : media.getSubtitles()) {
                    router.outer.subtitleUrl = subtitle.getUrl();
                }

                // Order of precedence: embed link, then link resolution, then a connected cast
                // session, then the player chooser, then the built-in player. An embed opens even
                // while casting.
                if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getEmbed() == 1) {
                    Intent intent77 = new Intent(router.outer.context, EmbedActivity.class);
                    intent77.putExtra("link", media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getLink());
                    router.outer.context.startActivity(intent77);

                } else if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getNeedsResolve() == 1) {
                    // The handler receives the resolved link
                    router.outer.dialogBuilder.callback =
                            new ChannelsAdapter.EpisodeListHolder.SourceDialogHandler(router, session, media, playableUrl, title, which,
                                    description, year, seasonDbId, seasonNumber, seasonStr, episodeName,
                                    categoryItem, episodeNumberStr, engineSelectedByUser, movielCoverImage, episodeNumber, seasonDbId2, rating,
                                    engineSelectedByUser1, engineStorageKey1, engineStorageKey);
                    // The handler is assigned before resolve is called so the resolved link has
                    // somewhere to go.
                    router.outer.dialogBuilder.resolve(
                            media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getLink());

                } else if (session != null && session.isConnected()) {
                    // Casting needs a session that is both present and connected.
                    router.castEpisode(media.getSeasons().get(0).getEpisodes().get(0), session,
                            media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getLink(), media);
                } else {

                    // The chooser dialog appears only when the setting is exactly 1.
                    if (router.outer.preferences.getSettings().getPlayerChooser() == 1) {
                        Dialog dialog77 = new Dialog(router.outer.context);
                        WindowManager.LayoutParams param77 = com.applovin.impl.mediation.j_2.d(0,
                                com.applovin.impl.adview.a0_2.c(dialog77, 1,
                                        R.layout.dialog_bottom_stream, false));
                        androidx.appcompat.widget.d_2.k(dialog77, param77);
                        param77.gravity = Gravity.BOTTOM;
                        // -1 is MATCH_PARENT, so the bottom sheet fills the screen width and
                        // height.
                        param77.width = -1;
                        param77.height = -1;
                        LinearLayout vlc_pack77 = dialog77.findViewById(R.id.vlc);
                        LinearLayout mxPlayer77 = dialog77.findViewById(R.id.mxPlayer);

                        LinearLayout easyplexPlayer77 = dialog77.findViewById(R.id.easyplexPlayer);

                        LinearLayout webCast77 = dialog77.findViewById(R.id.webCast);

                        vlc_pack77.setOnClickListener(new DialogActionClickListener(router
                                , media
                                , which
                                , dialog77, 1));

                        mxPlayer77.setOnClickListener(new ActionClickListener(router
                                , media, which
                                , dialog77, 1));

                        webCast77.setOnClickListener(new ServerChoiceClickListener(router
                                , media, which
                                , dialog77, 1));

                        easyplexPlayer77.setOnClickListener(new AppnextOpenedListener(router
                                , media, playableUrl,
                                title, which
                                , description, year, seasonDbId, seasonNumber, seasonStr
                                , episodeName, categoryItem, episodeNumberStr
                                , engineSelectedByUser, movielCoverImage,
                                episodeNumber, seasonDbId2, rating, dialog77));

                        dialog77.show();
                        dialog77.getWindow()
                                .setAttributes(param77);
                        androidx.fragment.app.a_2.g(dialog77, 6, dialog77.findViewById(R.id.bt_close), param77);
                    } else {

                        // The request is stored on the fragment before the player starts, and it
                        // is passed along with the media as extras.
                        router.outer.playbackRequest = PlaybackRequest.create(media.getId(), null
                                , playableUrl, "1",
                                title, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getLink(), description, null,
                                year, seasonDbId, seasonNumber, seasonStr,
                                episodeName, categoryItem, null, episodeNumberStr, media.getSubtitleFlag(),
                                engineSelectedByUser, media.getExternalId(), movielCoverImage, episodeNumber, seasonDbId2,
                                router.outer.subtitleUrl, media.getName(), rating,
                                media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getEngineName(),
                                media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getEngineStorageKey(),
                                media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getEngineKey());

                        Intent intent2 = new Intent(router.outer.context, EasyPlexMainPlayer.class);
                        intent2.putExtra("easyplex_media_key", router.outer.playbackRequest);
                        intent2.putExtra("movie", media);

                        router.outer.context.startActivity(intent2);
                    }

                }

                return;

            case 1:
                QualityChoiceCallback callback = (QualityChoiceCallback) this.payload;

                ArrayList<QualityOption> qualityOptions = (ArrayList<QualityOption>) this.extra;
                StreamSource streamSource = (StreamSource) this.session;

                // The activity must be an EasyPlexMainPlayer whose controller is a
                // PlayerStateHolder. The current stream details are reused, and only the URL
                // changes to the chosen quality.
                String fileUrl = ((PlayerStateHolder) ((EasyPlexMainPlayer) callback.owner.outer.context).getPlayerController()).getStreamUrl();
                String contentType = ((PlayerStateHolder) ((EasyPlexMainPlayer) callback.owner.outer.context).getPlayerController()).getContentType();
                String subtitleUrl = ((PlayerStateHolder) ((EasyPlexMainPlayer) callback.owner.outer.context).getPlayerController()).getSubtitlesLabel();
                // String.valueOf turns a null poster URI into the text "null".
                String imdbId = (String.valueOf(((PlayerStateHolder) ((EasyPlexMainPlayer) callback.owner.outer.context).getPlayerController()).getPosterUri()));

                // After the request is replaced, updateMedia and reloadPlayer apply it to the
                // running player.
                callback.owner.outer.selectedMedia = PlaybackRequest.create(fileUrl, null, subtitleUrl,
                        contentType, ((PlayerStateHolder) ((EasyPlexMainPlayer) callback.owner.outer.context).getPlayerController()).getImdbId(),
                        qualityOptions.get(which).url, imdbId,
                        null, null, null, null, null, null, null,
                        null, null, null, streamSource.getEngine(), null, null, 0, 0, null, null, 0.0F,
                        streamSource.getEngineName(),
                        streamSource.getEngineStorageKey(),
                        streamSource.getEngineKey());

                ((EasyPlexMainPlayer) callback.owner.outer.context).updateMedia(callback.owner.outer.selectedMedia);

                ((EasyPlexMainPlayer) callback.owner.outer.playerHost).reloadPlayer();
                return;

            case 2:
                ActionHelper.EpisodeActionsHolder episodeHolder = (ActionHelper.EpisodeActionsHolder) this.payload;
                media = (MediaItem2) this.extra;
                Session session112 = (CastSession) this.session;

                // This action uses the media's own video list, not its seasons. Precedence is
                // embed, then connected cast, then the chooser setting, then direct start.
                if(media.getVideos().get(which).getEmbed() == 1){
                    episodeHolder.openEmbed(media.getVideos().get(which).getLink());

                }else if(session112 != null && ((CastSession) session112).isConnected()) {


                        episodeHolder.castStream(media, media.getVideos().get(which).getLink());



                }else if (episodeHolder.outer.preferences.getSettings().getPlayerChooser() == 1) {

                    String streamName = media.getVideos().get(which).getLink();


                    episodeHolder.showStreamChooser(media.getVideos().get(which).getEngine(),
                            media, media.getVideos().get(which), streamName);
                }else {
                    AppUtils.startStreamPlayer(episodeHolder.outer.context, media, media.getVideos().get(which).getLink(),
                            media.getVideos().get(which).getEngine(), media.getVideos().get(which));
                }

                return;

            default:
                presenter = (ActionHelper.EpisodeActionsHolder.ActionPresenter) this.payload;
                media = (MediaItem2) this.extra;
                options = (ArrayList<QualityOption>) this.session;
                // The cast session is looked up from the context and may be null.
                Session session113 = com.applovin.exoplayer2.e.e.g_2.g(presenter.outer.outer.context);

                // A connected cast session wins over the chooser setting and returns at once.
                if (session113 != null) {
                    if (((CastSession) session113).isConnected()) {
                        presenter.outer.castResolvedStream(media, options.get(which).url);
                        return;
                    }
                }

                if (presenter.outer.outer.preferences.getSettings().getPlayerChooser() == 1) {
                    Dialog dialog = new Dialog(presenter.outer.outer.context);
                    WindowManager.LayoutParams param = com.applovin.impl.mediation.j_2.d(0,
                            com.applovin.impl.adview.a0_2.c(dialog, 1,
                                    R.layout.dialog_bottom_stream, false));
                    androidx.appcompat.widget.d_2.k(dialog, param);
                    param.gravity = Gravity.BOTTOM;
                    param.width = -1;
                    param.height = -1;


                    LinearLayout vlc_pack = dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);

                    LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);

                    LinearLayout webCast = dialog.findViewById(R.id.webCast);


                    vlc_pack.setOnClickListener(new PlayerChooserClickListener(which, 3, presenter,
                            media,
                            dialog));

                    mxPlayer.setOnClickListener(new PlayerChoiceClickListener(which, 7, dialog, media, presenter, options));

                    webCast.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.c_2
                            (presenter, options, which, media, dialog, 7));

                    easyplexPlayer.setOnClickListener(new EasyplexDialogClickListener(presenter, media, options, which, dialog, 7));

                    dialog.show();
                    dialog.getWindow()
                            .setAttributes(param);
                    View close = dialog.findViewById(R.id.bt_close);

                    // The close button only dismisses the dialog.
                    close.setOnClickListener(new DismissDialogClickListener(dialog, 11));
                    dialog.show();
                    dialog.getWindow()
                            .setAttributes(param);
                } else {
                    if (session113 != null && ((CastSession) session113).isConnected()) {
                        presenter.outer.castResolvedStream(media, options.get(which).url);

                    } else {
                        // Without a connected session, the chosen quality URL plays locally
                        // together with the media's external id.
                        presenter.outer.playResolvedStream(media, options.get(which).url, media.getExternalId());
                    }

                }
        }
    }
}
