package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.branodex.R;
import com.branodex.ui.player.activities.EmbedActivity;

import extractor.AdDialogBuilder;
import app.ads2.PlayerSettings;
import app.cast.ui.CastStreamSelectCallback;
import app.cast.ui.CommentsController;
import media.MediaItem2;
import media.EpisodeInfo;
import quality.QualityOption;
import app.model.stream.HomeContent;
import app.ui.listeners.DialogClickListener;
import app.ui.listeners.DialogCloseClickListener;
import app.ui.listeners.PlayerChoiceClickListener;
import app.ui.listeners.StreamOptionClickListener;
import app.ui.main.MainDialogClickListener;
import app.visitor.AccountUtils;

import java.util.ArrayList;
import java.util.Objects;

/** @noinspection ALL*/
public final class MultiActionClickListener2 implements DialogInterface.OnClickListener {
  /**
   * kind picks the branch. 0 expects a QualityPickerCallback, a MediaItem2 and a list of
   * QualityOption. Any other value expects an ItemObserver, a HomeContent and an EpisodeInfo. A
   * mismatch throws ClassCastException at the casts.
   */
  public final int kind;
  public final Object owner;
  public final Object item;
  public final Object extra;

  public MultiActionClickListener2(int kind, Object owner, Object item, Object extra) {
    this.kind = kind;
    this.owner = owner;
    this.item = item;
    this.extra = extra;
  }

  @Override
  public void onClick(DialogInterface dialog, int option) {
    switch (kind) {
      default:
        {
          CommentsController.AdsDelegate.ItemObserver itemObserver = (CommentsController.AdsDelegate.ItemObserver) owner;
          HomeContent home = (HomeContent) item;
          EpisodeInfo epInfo = (EpisodeInfo) extra;

          // option indexes the items of the first episode in home. An empty episode list, or an
          // index past the items, throws here.
          String referer = home.getEpisodes().get(0).getEpisodeItems().get(option).getReferer();

          // The referer and subtitle are written to the static PlayerSettings only when non-empty.
          // An item without them leaves the value from an earlier click in place.
          if (referer != null && !referer.isEmpty()) {
            PlayerSettings.referer = home.getEpisodes().get(0).getEpisodeItems().get(option).getReferer();
          }

          String subUrl = home.getEpisodes().get(0).getEpisodeItems().get(option).getSubtitleUrl();

          if (subUrl != null && !subUrl.isEmpty()) {
            PlayerSettings.subtitleUrl = home.getEpisodes().get(0).getEpisodeItems().get(option).getSubtitleUrl();
          }

          // Checks run in a fixed order. Player type 1 always opens the embed page, whatever the
          // stream type. Stream type 1 then goes through an ad, and only after that is the
          // player-choice setting consulted.
          if (home.getEpisodes().get(0).getEpisodeItems().get(option).getPlayerType() == 1) {
            Intent intent = new Intent(itemObserver.delegate.controller.context, EmbedActivity.class);
            intent.putExtra("link", home.getEpisodes().get(0).getEpisodeItems().get(option).getLink());
            itemObserver.delegate.controller.context.startActivity(intent);
          } else if (home.getEpisodes().get(0).getEpisodeItems().get(option).getStreamType() == 1) {
            // Each click builds a new AdDialogBuilder. The shared ad is replaced only when an ads
            // config exists and the account is not premium; otherwise sharedAd keeps its earlier
            // value.
            itemObserver.delegate.controller.adBuilder = new AdDialogBuilder(itemObserver.delegate.controller.context);
            if (itemObserver.delegate.controller.settings.get().getAdsConfig() != null) {
              if (!AccountUtils.isExtractorKeyEmpty(itemObserver.delegate.controller.settings)) {
                AdDialogBuilder.sharedAd = androidx.appcompat.app.m_2.k(itemObserver.delegate.controller.settings, itemObserver.delegate.controller.adBuilder);
              }
            }
            AdDialogBuilder.adId = PlayerSettings.adId;
            // The callback is set before loadAd, so it is in place whenever the load reports back.
            itemObserver.delegate.controller.adBuilder.callback = new CastStreamSelectCallback(itemObserver, home, epInfo, option);
            itemObserver.delegate.controller.adBuilder.loadAd(home.getEpisodes().get(0).getEpisodeItems().get(option).getLink());
          } else if (itemObserver.delegate.controller.settings.get().getPlayerChoice() == 1) {
            Dialog dialog2 = new Dialog(itemObserver.delegate.controller.context);
            WindowManager.LayoutParams layoutParameters = com.applovin.impl.mediation.j_2.d(0,
                com.applovin.impl.adview.a0_2.c(dialog2, 1, R.layout.dialog_bottom_stream, false));
            androidx.appcompat.widget.d_2.k(dialog2, layoutParameters);
            layoutParameters.gravity = Gravity.BOTTOM;
            layoutParameters.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParameters.height = ViewGroup.LayoutParams.MATCH_PARENT;
            LinearLayout vlcLayout = (LinearLayout) dialog2.findViewById(R.id.vlc);
            LinearLayout mxPlayerButton = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
            LinearLayout playerButton = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
            LinearLayout statsButton = (LinearLayout) dialog2.findViewById(R.id.webCast);

            vlcLayout.setOnClickListener(new StreamOptionClickListener(option, 3, itemObserver, home, dialog2));
            mxPlayerButton.setOnClickListener(new WatchAdsListener(itemObserver, home, option, dialog2, 3));
            statsButton.setOnClickListener(new MainDialogClickListener(itemObserver, home, option, dialog2, 1));
            playerButton.setOnClickListener(new DialogClickListener(itemObserver, home, epInfo, option, dialog2));
            dialog2.show();
            dialog2.getWindow().setAttributes(layoutParameters);

            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog2, 21));
            dialog2.show();
            dialog2.getWindow().setAttributes(layoutParameters);
          } else {
            // Every other combination plays the item's link directly through the delegate.
            CommentsController.AdsDelegate.playLink(itemObserver.delegate, home, epInfo, option, home.getEpisodes().get(0).getEpisodeItems().get(option).getLink());
          }
          return;
        }
      case 0:
        {
          QualityPickerCallback qualityCb = (QualityPickerCallback) owner;
          MediaItem2 episode = (MediaItem2) item;
          ArrayList<QualityOption> list = (ArrayList<QualityOption>) extra;

          // This fails fast with NullPointerException when no shared cast context is available.
          CastContext castContext = CastContext.getSharedInstance();
          Objects.requireNonNull(castContext);

          CastSession castSession = castContext.getSessionManager().getCurrentCastSession();

          EpisodeListAdapter.EpisodeViewHolder vh = qualityCb.owner;

          // With no session, or a disconnected one, player choice 1 shows the sheet and any other
          // value launches the chosen url. A connected session shows the cast queue popup instead.
          if (castSession == null || !castSession.isConnected()) {
            int playerType = vh
                .adapter
                .sessionProvider.get().getPlayerChoice();

            if (playerType == 1) {

              Dialog dialog2 = new Dialog(vh.adapter.context);
              WindowManager.LayoutParams layoutParameters = com.applovin.impl.mediation.j_2.d(0,
                  com.applovin.impl.adview.a0_2.c(dialog2, 1, R.layout.dialog_bottom_stream, false));
              androidx.appcompat.widget.d_2.k(dialog2, layoutParameters);
              layoutParameters.gravity = Gravity.BOTTOM;
              layoutParameters.width = ViewGroup.LayoutParams.MATCH_PARENT;
              layoutParameters.height = ViewGroup.LayoutParams.MATCH_PARENT;
              LinearLayout vlcLayout = (LinearLayout) dialog2.findViewById(R.id.vlc);
              LinearLayout mxPlayerButton = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
              LinearLayout playerButton = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
              LinearLayout statsButton = (LinearLayout) dialog2.findViewById(R.id.webCast);

              vlcLayout.setOnClickListener(new DialogActionClickListener2(qualityCb, list, option, episode, dialog2, 6));
              mxPlayerButton.setOnClickListener(new StreamActionClickListener(qualityCb, list, option, episode, dialog2, 5));
              statsButton.setOnClickListener(new PlayerChoiceClickListener(option, 4, dialog2, episode, qualityCb, list));
              playerButton.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.c_2(qualityCb, episode, list, option, dialog2, 5));
              dialog2.show();
              dialog2.getWindow().setAttributes(layoutParameters);

              androidx.fragment.app.a_2.g(dialog2, 8, dialog2.findViewById(R.id.bt_close), layoutParameters);
            } else {
              // The first argument is always 0 on this path.
              vh.launchPlayer(0, episode, list.get(option).url);
            }
          } else {
            EpisodeListAdapter.EpisodeViewHolder.showCastQueuePopup(vh, episode, castSession, list.get(option).url);
          }
        } 
      return;
    }
  }
}
