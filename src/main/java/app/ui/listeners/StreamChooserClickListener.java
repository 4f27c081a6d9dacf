/*
 * Handles a tap in a stream quality list, where which is the index of the chosen entry in streams,
 * and routes that stream to playback. The constructor used fixes the mode: 0 for the
 * AnimeDetailsHost flow and 1 for a cast-aware flow, and the shared callback and extra fields hold
 * different types in each. In both modes, when the saved stream chooser setting is 1, a full-size
 * bottom sheet of player options is built, and each option gets its own listener that carries the
 * same index. Otherwise the stream plays at once. In mode 1, a connected cast session takes
 * priority over both paths.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.branodex.R;
import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.animes.AnimeDetailsHost;
import com.branodex.ui.animes.AnimeDetailsActivity.AnimeDetailsDialogHolder;

import java.util.ArrayList;

import app.cast.ui.SessionQualityCallback;
import app.cast.ui.SessionIndexedLinkClickListener;
import app.cast.ui.CommentsController.AdsDelegate;
import app.cast.ui.CommentsController.AdsDelegate.AdsCallback;
import app.ui.DialogActionClickListener2;
import app.ui.StreamActionClickListener;
import extractor.AdDialogBuilder;
import quality.QualityOption;
import media.EpisodeInfo;
import media.MediaItem2;
import app.model.stream.HomeContent;
import android.view.Window;
import android.view.ViewGroup;
import android.view.Gravity;

public final class StreamChooserClickListener implements DialogInterface.OnClickListener {
   /**
    * Set only by the constructors: 0 by the AnimeDetailsHost one and 1 by the
    * SessionQualityCallback one. onClick casts callback and extra to match the mode, so the fields
    * must never be set with the other mode's types.
    */
   public final int mode;
   public final AdDialogBuilder.ResolveCallback callback;
   public final ArrayList streams;
   public final EpisodeInfo episode;
   /**
    * Holds HomeContent in mode 0 and CastSession in mode 1. In mode 1 it may be null, and onClick
    * treats null as not casting.
    */
   public final Object extra;
   public final MediaItem2 media;

   public StreamChooserClickListener(AnimeDetailsHost host, ArrayList streams, EpisodeInfo episode, HomeContent content, MediaItem2 media) {
      this.mode = 0;
      this.callback = host;
      this.streams = streams;
      this.episode = episode;
      this.extra = content;
      this.media = media;
   }

   public StreamChooserClickListener(SessionQualityCallback qualityCallback, CastSession session, ArrayList streams, MediaItem2 media, EpisodeInfo episode) {
      this.mode = 1;
      this.callback = qualityCallback;
      this.extra = session;
      this.streams = streams;
      this.media = media;
      this.episode = episode;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      // Only mode 0 has its own case. Mode 1 reaches the default branch.
      switch(this.mode) {
      case 0:
         AnimeDetailsHost host = (AnimeDetailsHost)this.callback;
         ArrayList streams = this.streams;
         EpisodeInfo episode = this.episode;
         HomeContent content = (HomeContent)this.extra;
         MediaItem2 media = this.media;
         AnimeDetailsDialogHolder holder = host.holder;
         AnimeDetailsActivity activity = holder.activity;
         // Mode 1 lets the user pick an external player from a bottom sheet
         if (activity.settingsManager.getSettings().getStreamChooserMode() == 1) {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(false);
            WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0, dialog.getWindow());
            androidx.appcompat.widget.d_2.k(dialog, params);
            // The sheet fills the window
            // from the bottom edge.
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = (LinearLayout)dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout)dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
            ((LinearLayout)dialog.findViewById(R.id.webCast)).setOnClickListener(new StreamOptionClickListener(which, 0, host, streams, episode));
            vlc.setOnClickListener(new VlcSheetClickListener(host, streams, which, episode, dialog, 0));
            mxPlayer.setOnClickListener(new MxPlayerClickListener(host, streams, which, episode, dialog, 0));
            easyplexPlayer.setOnClickListener(new EpisodeClickListener(host, streams, which, episode, content, media, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            // Mode 1 of DialogCloseClickListener only dismisses the sheet, which matters because
            // setCancelable(false) blocks back-press dismissal.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            return;
         }

         // Any chooser setting other than 1 skips the sheet and plays the chosen stream's URL with
         // the episode, content and media passed on.
         AnimeDetailsActivity.openPlayer(activity, ((QualityOption)streams.get(which)).url, episode, content, media);
         return;
      default:
         SessionQualityCallback qualityCallback = (SessionQualityCallback)this.callback;
         CastSession session = (CastSession)this.extra;
         ArrayList castStreams = this.streams;
         MediaItem2 castMedia = this.media;
         EpisodeInfo castEpisode = this.episode;
         // The quality callback's handler must be an AdsCallback. Its delegate supplies cast and
         // local playback, plus the settings and context used below.
         AdsCallback adsCallback = (AdsCallback)qualityCallback.handler;
         // A null or disconnected session falls through to the local paths. For example, if the
         // session has just dropped, the user gets the sheet or local playback instead of casting.
         if (session != null && session.isConnected()) {
            AdsDelegate.showCastOptions(adsCallback.delegate, session, ((QualityOption)castStreams.get(which)).url, castMedia);
            return;
         }

         if (adsCallback.delegate.controller.settings.getSettings().getStreamChooserMode() == 1) {
            Dialog sheet = new Dialog(adsCallback.delegate.controller.context);
            WindowManager.LayoutParams sheetParams = com.applovin.impl.mediation.j_2.d(0, com.applovin.impl.adview.a0_2.c(sheet, 1, R.layout.dialog_bottom_stream, false));
            androidx.appcompat.widget.d_2.k(sheet, sheetParams);
            sheetParams.gravity = Gravity.BOTTOM;
            sheetParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            sheetParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            LinearLayout vlcOption = (LinearLayout)sheet.findViewById(R.id.vlc);
            LinearLayout mxPlayerOption = (LinearLayout)sheet.findViewById(R.id.mxPlayer);
            LinearLayout easyplexOption = (LinearLayout)sheet.findViewById(R.id.easyplexPlayer);
            LinearLayout webCastOption = (LinearLayout)sheet.findViewById(R.id.webCast);
            // This sheet offers the same four options as mode 0. Here each option is bound to a
            // cast-flow listener built from the quality callback and the chosen index.
            vlcOption.setOnClickListener(new DialogActionClickListener2(qualityCallback, castStreams, which, castMedia, sheet, 9));
            mxPlayerOption.setOnClickListener(new StreamActionClickListener(qualityCallback, castStreams, which, castMedia, sheet, 11));
            webCastOption.setOnClickListener(new PlayerChoiceClickListener(which, 9, sheet, castMedia, qualityCallback, castStreams));
            easyplexOption.setOnClickListener(new SessionIndexedLinkClickListener(qualityCallback, castMedia, castEpisode, castStreams, which, sheet));
            sheet.show();
            sheet.getWindow().setAttributes(sheetParams);
            androidx.fragment.app.a_2.g(sheet, 21, sheet.findViewById(R.id.bt_close), sheetParams);
            return;
         }

         AdsDelegate delegate = adsCallback.delegate;
         String url = ((QualityOption)castStreams.get(which)).url;
         // Chooser setting other than 1 with no active session: the delegate plays the picked URL
         // locally.
         AdsDelegate.showLocalOptions(delegate, castMedia, 0, castEpisode, url);
         return;
      }
   }
}
