/*
 * Handles a tap in a choice dialog in one of two modes, chosen by the mode field, which also
 * decides how the four Object fields are cast. Mode 0 takes a movie's stream source and follows
 * this order: it stores its referer and cookie in PlayerSettings, then opens an embed page, or
 * runs the extractor dialog for supported hosts, or casts or plays the link directly. Any other
 * mode opens the url of the tapped quality option through AppUtils.openStream. Only mode 0
 * dismisses the dialog afterwards.
 */
package app.cast.ui;

import app.ui.ActionClickListener4;
import app.ui.StreamActionClickListener;
import app.ui.listeners.ActionClickListener2;
import app.ui.listeners.MovieDismissClickListener;
import app.ui.listeners.PlayerOptionClickListener;
import app.ads2.AppUtils;
import app.ads2.PlayerSettings;
import app.visitor.AccountUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.branodex.R;
import com.branodex.ui.player.activities.EmbedActivity;

import java.util.ArrayList;

import extractor.AdDialogBuilder;
import quality.QualityOption;
import settings.SettingsProvider;
import media.EpisodeInfo;
import media.MediaItem2;
import android.view.Gravity;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The value 0 selects the movie stream-source case; any other value selects the quality-link
     * case.
     */
    public final int mode;
    /**
     * In mode 0 this is a QualityClickContext; in other modes, the Context used to open the
     * stream.
     */
    public final Object holder;
    /**
     * In mode 0 this is the MediaItem2 whose stream sources are listed; in other modes, the stream
     * name String.
     */
    public final Object movieItem;
    /**
     * In mode 0 this is a CastSession, possibly null; in other modes, an ArrayList of
     * QualityOption indexed by the tapped position.
     */
    public final Object session;
    /**
     * In mode 0 this is the EpisodeInfo handed to later playback; in other modes, a String passed
     * as the last argument of openStream.
     */
    public final Object pendingAd;

    public QualityDialogClickListener(Object holder, Object movieItem, Object session, Object pendingAd, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.movieItem = movieItem;
        this.session = session;
        this.pendingAd = pendingAd;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                CommentsController.AdsDelegate.QualityClickContext clickContext = (CommentsController.AdsDelegate.QualityClickContext) this.holder;
                MediaItem2 movie = (MediaItem2) this.movieItem;
                CastSession castSession = (CastSession) this.session;
                EpisodeInfo episode = (EpisodeInfo) this.pendingAd;

                // which indexes straight into the stream sources, so their order must match the dialog
                // rows. Empty or null values clear the static referer from an earlier pick.
                PlayerSettings.referer = null;
                if (movie.getStreamSources().get(which).getReferer() != null) {
                    if (!movie.getStreamSources().get(which).getReferer().isEmpty()) {
                        PlayerSettings.referer = movie.getStreamSources().get(which).getReferer();
                    }
                }
                // Empty or null values clear the static cookie from an earlier pick.
                PlayerSettings.streamCookie = null;
                if (movie.getStreamSources().get(which).getStreamCookie() != null) {
                    if (!movie.getStreamSources().get(which).getStreamCookie().isEmpty()) {
                        PlayerSettings.streamCookie = movie.getStreamSources().get(which).getStreamCookie();
                    }
                }
                CommentsController.AdsDelegate adsDelegate = clickContext.outer;
                // Embed is checked first, so a source with both embed and supportedHosts set to 1
                // opens in EmbedActivity and never reaches the extractor.
                if (movie.getStreamSources().get(which).getEmbed() == 1) {
                    Intent intent = new Intent(adsDelegate.outer.context, EmbedActivity.class);
                    intent.putExtra("link", movie.getStreamSources().get(which).getLink());
                    adsDelegate.outer.context.startActivity(intent);
                } else if (movie.getStreamSources().get(which).getSupportedHosts() == 1) {
                    // A fresh builder replaces the outer controller's previous one on each pick,
                    // so its callback and link belong to this choice alone.
                    adsDelegate.outer.adDialogBuilder = new AdDialogBuilder(adsDelegate.outer.context);

                    // Dialog options are set only when host options exist and the extractor key is
                    // not empty. Otherwise the static AdDialogBuilder.dialogOptions keeps whatever
                    // value it already held.
                    if (adsDelegate.outer.settingsProvider.getSettings().getHostOptions() != null) {
                        SettingsProvider mSettingsProvider = adsDelegate.outer.settingsProvider;
                        if (!AccountUtils.isExtractorKeyEmpty(mSettingsProvider)) {
                            AdDialogBuilder.dialogOptions = androidx.appcompat.app.m_2.k(mSettingsProvider, adsDelegate.outer.adDialogBuilder);
                        }
                    }

                    AdDialogBuilder.userAgent = PlayerSettings.userAgent;
                    // The callback is set before open(). It holds the click context, session,
                    // movie, chosen position and episode for the next step, and
                    // CastServerClickListener later reads its handler.
                    adsDelegate.outer.adDialogBuilder.callback = new QualityChooserCallback(clickContext, castSession, movie, which, episode);
                    adsDelegate.outer.adDialogBuilder.open(movie.getStreamSources().get(which).getLink());
                } else {
                    // Show stream.
                    if (castSession != null && castSession.isConnected()) {
                        // A connected Cast session takes priority over both the picker and local
                        // playback, and the source link is cast as it stands.
                        CommentsController.AdsDelegate.castStream(adsDelegate, castSession, movie.getStreamSources().get(which).getLink(), movie);
                    } else {
                        // Setting 1 opens the bottom-sheet picker; any other value plays the link
                        // at once.
                        if (adsDelegate.outer.settingsProvider.getSettings().getPlayerChooser() == 1) {
                            Dialog dialog = new Dialog(adsDelegate.outer.context);
                            WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0,
                                    com.applovin.impl.adview.a0_2.c(dialog, 1, R.layout.dialog_bottom_stream, false));
                            androidx.appcompat.widget.d_2.k(dialog, params);
                            params.gravity = Gravity.BOTTOM;
                            params.width = WindowManager.LayoutParams.MATCH_PARENT;
                            params.height = WindowManager.LayoutParams.MATCH_PARENT;
                            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                            LinearLayout easyPlexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                            LinearLayout chromecast = (LinearLayout) dialog.findViewById(R.id.webCast);
                            // Each option row gets its own listener carrying the click context,
                            // movie, chosen position and dialog; only the easyplex row also
                            // receives the episode.
                            vlc.setOnClickListener(new ActionClickListener2(clickContext, movie, which, dialog, 4));
                            mxPlayer.setOnClickListener(new ActionClickListener4(clickContext, movie, which, dialog, 3));
                            chromecast.setOnClickListener(new PlayerOptionClickListener(clickContext, movie, which, dialog, 3));
                            easyPlexPlayer.setOnClickListener(new StreamActionClickListener(clickContext, movie, which, episode, dialog, 9, 0));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new MovieDismissClickListener(dialog, 9));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                        } else {
                            // Here the tapped position doubles as the index argument of
                            // playStream, while the quality path in CastServerClickListener passes
                            // its separately kept index.
                            CommentsController.AdsDelegate.playStream(adsDelegate, movie, which, episode, movie.getStreamSources().get(which).getLink());
                        }
                    }
                }
                // Mode 0 dismisses the quality dialog after every branch; the default branch does
                // not call dismiss.
                dialogInterface.dismiss();
                break;

            default:
                Context context = (Context) this.holder;
                String streamName = (String) this.movieItem;
                ArrayList<QualityOption> qualityOptions = (ArrayList<QualityOption>) this.session;
                String streamUrl = (String) this.pendingAd;

                // The tapped position selects the quality option whose url is opened; a position
                // outside the list throws.
                AppUtils.openStream(context, streamName, qualityOptions.get(which).url, streamUrl);
                break;
        }
    }
}
