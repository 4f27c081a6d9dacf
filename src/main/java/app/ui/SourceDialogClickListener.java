/*
 * Dialog item listener whose behavior depends on kind, with which as the chosen row. Kind 1 passes
 * the chosen quality URL to the download options. Kind 2 starts playback of that URL through a
 * fallback callback's adapter. Any other kind plays the chosen video of a stream response. holder,
 * item and extra are untyped and cast per kind, so whoever builds the listener has to pass the
 * matching types. The default branch clears the global header, user agent and cookie, then sends
 * the video to the embed screen, the extractor, a player-choice sheet or direct playback.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.ads.FallbackQualityCallback;
import app.ads2.PlayerSettings;
import app.cast.ui.CommentsController;
import app.cast.ui.CommentsController.AdsDelegate;
import app.cast.ui.CommentsController.AdsDelegate.PlayerPresenterCallback;
import app.cast.ui.StreamQualityCallback;
import extractor.AdDialogBuilder;
import quality.QualityOption;
import timber.log.Timber;
import media.EpisodeInfo;
import media.MediaItem2;
import streams.StreamSource;
import app.model.stream.HomeContent;
import app.ui.adapters.DownloadListAdapter;
import app.ui.adapters.QualitySelectCallback;
import app.ui.listeners.DialogOptionClickListener;
import app.ui.listeners.EpisodeDismissClickListener;
import app.ui.listeners.ServerChoiceClickListener;
import app.ui.main.PlayerChoiceClickListener;
import app.visitor.AccountUtils;

import com.branodex.R;
import com.branodex.ui.player.activities.EmbedActivity;

import java.util.ArrayList;
import android.view.ViewGroup;

public final class SourceDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object item;
    public final Object extra;

    public SourceDialogClickListener(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.holder = obj;
        this.item = obj2;
        this.extra = obj3;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object extra = this.extra;
        Object holder = this.holder;
        switch (kind) {
            case 1:
                QualitySelectCallback qualitySelectCallback = (QualitySelectCallback) holder;
                StreamSource streamSource = (StreamSource) item;
                ArrayList arrayList = (ArrayList) extra;
                // which indexes the list passed in extra, so the dialog rows must be in the same
                // order as that list.
                String str = ((QualityOption) arrayList.get(which)).url;
                DownloadListAdapter.DownloadViewHolder.showDownloadOptions(qualitySelectCallback.holder, streamSource, str);
                // The same URL is read again only for the debug log, after the download options
                // have been opened.
                String logged = ((QualityOption) arrayList.get(which)).url;
                Timber.d(logged);
                break;
            case 2:
                FallbackQualityCallback fallbackQualityCallback = (FallbackQualityCallback) holder;
                MediaItem2 mediaItem2 = (MediaItem2) item;
                ArrayList arrayList2 = (ArrayList) extra;
                // As in kind 1, the row index picks the QualityOption from the list held in extra.
                String loUrl = ((QualityOption) arrayList2.get(which)).url;
                fallbackQualityCallback.adapter.startPlayback(mediaItem2, loUrl);
                break;
            default:
                PlayerPresenterCallback playerPresenterCallback = (PlayerPresenterCallback) holder;
                HomeContent homeContent = (HomeContent) item;
                EpisodeInfo info = (EpisodeInfo) extra;
                // Clearing the three globals first means a previous pick's header, user agent or
                // cookie is not carried into this video. The cookie is not set again in this
                // branch.
                PlayerSettings.header = null;
                PlayerSettings.userAgent = null;
                PlayerSettings.streamCookie = null;
                // Only a non-null, non-empty header replaces the cleared value. An empty string
                // leaves header null.
                if (homeContent.getData().get(0).getVideos().get(which).getHeader() != null && !homeContent.getData().get(0).getVideos().get(which).getHeader().isEmpty()) {
                    PlayerSettings.header = homeContent.getData().get(0).getVideos().get(which).getHeader();
                }
                if (homeContent.getData().get(0).getVideos().get(which).getUserAgent() != null && !homeContent.getData().get(0).getVideos().get(which).getUserAgent().isEmpty()) {
                    PlayerSettings.userAgent = homeContent.getData().get(0).getVideos().get(which).getUserAgent();
                }
                // Embed is checked before extract, so a video with both flags set to 1 opens the
                // embed screen.
                if (homeContent.getData().get(0).getVideos().get(which).getEmbed() == 1) {
                    String episodeUrl = homeContent.getData().get(0).getVideos().get(which).getLink();
                    int i2 = AdsDelegate.VIEW_TYPE;
                    AdsDelegate delegate = playerPresenterCallback.adsDelegate;
                    Intent embed = new Intent(delegate.controller.context, EmbedActivity.class);
                    embed.putExtra("link", episodeUrl);
                    delegate.controller.context.startActivity(embed);
                } else if (homeContent.getData().get(0).getVideos().get(which).getExtract() == 1) {
                    CommentsController controller = playerPresenterCallback.adsDelegate.controller;
                    // A new extractor is created for each pick and stored on the controller.
                    // options is a static field shared by every extractor, and it is only replaced
                    // when the settings hold an extractor config with a non-empty key. Otherwise
                    // it keeps its earlier value.
                    controller.extractor = new AdDialogBuilder(controller.context);
                    if (controller.settings.getSettings().getExtractorConfig() != null && !AccountUtils.isExtractorKeyEmpty(controller.settings)) {
                        AdDialogBuilder.options = androidx.appcompat.app.m_2.k(controller.settings, controller.extractor);
                    }
                    // The key is copied from the static PlayerSettings value on every pick,
                    // whether or not a config exists.
                    AdDialogBuilder.key = PlayerSettings.extractorKey;
                    // The callback is set before extract runs, so the extraction result reaches
                    // StreamQualityCallback together with this response, episode info and row
                    // index.
                    controller.extractor.callback = new StreamQualityCallback(playerPresenterCallback, homeContent, info, which);
                    controller.extractor.extract(homeContent.getData().get(0).getVideos().get(which).getLink());
                } else if (playerPresenterCallback.adsDelegate.controller.settings.getSettings().getPlayerChooser() == 1) {
                    Dialog progressDialog2 = new Dialog(playerPresenterCallback.adsDelegate.controller.context);
                    WindowManager.LayoutParams lp2 = com.applovin.impl.mediation.j_2.d(0,
                            com.applovin.impl.adview.a0_2.c(progressDialog2, 1, R.layout.dialog_bottom_stream, false));
                    androidx.appcompat.widget.d_2.k(progressDialog2, lp2);
                    lp2.gravity = Gravity.BOTTOM;
                    // The sheet spans the screen at the bottom.
                    lp2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp2.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    LinearLayout vlc2 = progressDialog2.findViewById(R.id.vlc);
                    LinearLayout mxPlayer2 = progressDialog2.findViewById(R.id.mxPlayer);
                    LinearLayout easyPlexPlayer2 = progressDialog2.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast2 = progressDialog2.findViewById(R.id.webCast);
                    vlc2.setOnClickListener(new ServerChoiceClickListener(playerPresenterCallback, homeContent, which, progressDialog2, 2));
                    mxPlayer2.setOnClickListener(new PlayerChoiceClickListener(playerPresenterCallback, homeContent, which, progressDialog2, 2));
                    webCast2.setOnClickListener(new StreamChoiceClickListener(playerPresenterCallback, homeContent, which, progressDialog2, 1));
                    easyPlexPlayer2.setOnClickListener(new DialogOptionClickListener(playerPresenterCallback, homeContent, info, which, progressDialog2, 13));
                    progressDialog2.show();
                    progressDialog2.getWindow().setAttributes(lp2);
                    progressDialog2.findViewById(R.id.bt_close).setOnClickListener(new EpisodeDismissClickListener(progressDialog2, 11));
                    progressDialog2.show();
                    progressDialog2.getWindow().setAttributes(lp2);
                } else {
                    // Last case: the chosen video's link is played directly with the episode info
                    // and row index.
                    AdsDelegate.playLink(playerPresenterCallback.adsDelegate, homeContent, info, which, homeContent.getData().get(0).getVideos().get(which).getLink());
                }
                break;
        }
    }
}
