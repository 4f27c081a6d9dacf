/*
 * Handles a tap on a quality list for the latest-episodes screen, and only `kind` 0 does anything.
 * The option index picks the URL from the `QualityOption` list. When the shared cast context has a
 * connected session, that URL is offered through a cast queue popup. Otherwise the player choice
 * decides between a bottom player picker dialog (value 1) and launching the player directly.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.branodex.R;

import app.episodes.LatestEpisode;
import quality.QualityOption;
import app.ui.listeners.PlayerChoiceClickListener;

import java.util.ArrayList;
import java.util.Objects;

/** @noinspection ALL*/
public final class MultiActionClickListener2 implements DialogInterface.OnClickListener {
  public final int kind;
  public final Object owner;
  public final Object item;
  public final Object extra;

  /**
   * The caller must pass a `QualityPickerCallback`, a `LatestEpisode` and an `ArrayList` of
   * `QualityOption` for kind 0, because `onClick` casts them to these types.
   */
  public MultiActionClickListener2(int kind, Object owner, Object item, Object extra) {
    this.kind = kind;
    this.owner = owner;
    this.item = item;
    this.extra = extra;
  }

  @Override
  public void onClick(DialogInterface dialog, int option) {
    switch (kind) {
      case 0:
        {
          QualityPickerCallback qualityCb = (QualityPickerCallback) owner;
          LatestEpisode episode = (LatestEpisode) item;
          ArrayList<QualityOption> list = (ArrayList<QualityOption>) extra;

          // `requireNonNull` throws NullPointerException at once if the shared instance is null,
          // instead of failing later at `getSessionManager()`.
          CastContext castContext = CastContext.getSharedInstance();
          Objects.requireNonNull(castContext);

          CastSession castSession = castContext.getSessionManager().getCurrentCastSession();

          EpisodeListAdapter.EpisodeViewHolder vh = qualityCb.owner;

          // A null or disconnected session takes the local branch; only a connected session
          // reaches the cast popup below.
          if (castSession == null || !castSession.isConnected()) {
            int playerType = vh
                .adapter
                .sessionProvider.get().getPlayerChoice();

            if (playerType == 1) {

              // Uses the adapter's context, so the dialog belongs to the screen that hosts the
              // list.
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

              // Each option listener gets the callback, the list, the chosen index, the episode
              // and the dialog, and the trailing numbers are passed as given.
              vlcLayout.setOnClickListener(new DialogActionClickListener2(qualityCb, list, option, episode, dialog2, 6));
              mxPlayerButton.setOnClickListener(new StreamActionClickListener(qualityCb, list, option, episode, dialog2, 5));
              statsButton.setOnClickListener(new PlayerChoiceClickListener(option, 4, dialog2, episode, qualityCb, list));
              playerButton.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.c_2(qualityCb, episode, list, option, dialog2, 5));
              dialog2.show();
              dialog2.getWindow().setAttributes(layoutParameters);

              androidx.fragment.app.a_2.g(dialog2, 8, dialog2.findViewById(R.id.bt_close), layoutParameters);
            } else {
              // Player choices other than 1 start the player straight away with the chosen URL,
              // and the leading 0 is passed as given.
              vh.launchPlayer(0, episode, list.get(option).url);
            }
          } else {
            EpisodeListAdapter.EpisodeViewHolder.showCastQueuePopup(vh, episode, castSession, list.get(option).url);
          }
        } 
      // Any `kind` other than 0 skips the switch and returns with no effect.
      return;
    }
  }
}
