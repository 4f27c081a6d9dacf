/*
 * Takes the result of a stream fetch and lets the user choose how to play it, carrying an episode
 * queue and a queue index through to playback. When onStreamsFetched gets a true flag, the option
 * labels appear in a titled, cancelable list, and QualityPickDialogListener handles the choice.
 * Otherwise, a player type of 1 opens a bottom dialog with one click target per player, and any
 * other type plays the first stream at once. All UI work uses the context reached through
 * owner.delegate.controller, so that chain must be set before a callback arrives.
 */
package app.cast.ui;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.branodex.R;

import quality.QualityOption;
import app.model.stream.HomeContent;
import media.EpisodeInfo;
import app.ui.listeners.ActionClickListener3;
import app.ui.listeners.DialogActionClickListener;
import app.ui.listeners.DismissDialogClickListener;
import app.ui.main.ConfirmClickListener;
import extractor.AdDialogBuilder;

import java.util.ArrayList;

/**
 * One instance is handed to every listener it creates, so they all reach the same callback, item,
 * queue and index.
 */
public final class CastStreamSelectCallback implements AdDialogBuilder.ActionPresenter {

  public final CommentsController.AdsDelegate.Callback owner;
  public final CommentsController.AdsDelegate.Callback holder;
  public final CommentsController.AdsDelegate.Callback handler;
  public final HomeContent item;

  public final EpisodeInfo queue;
  public final int index;

  public CastStreamSelectCallback(
      CommentsController.AdsDelegate.Callback owner,
      HomeContent item,
      EpisodeInfo queue,
      int index) {
    // owner, holder and handler are all set to the same object, so reading any of them gives the
    // same delegate chain.
    this.owner = owner;
    this.holder = owner;
    this.handler = owner;
    this.item = item;
    this.queue = queue;
    // index is the queue position passed to play(), both directly and through the listeners below.
    this.index = index;
  }

  @Override
  public void onStreamsFetched(ArrayList<QualityOption> streamList, boolean img) {

    if (img) {
      if (streamList != null) {
        // Labels are filled in list order, so a tapped row position equals an index into
        // streamList; for three options, rows 0 to 2 map to streamList.get(0) to get(2).
        CharSequence[] optionList = new CharSequence[streamList.size()];
        for (int i = 0; i < streamList.size(); i++) {
          optionList[i] = streamList.get(i).label;
        }
        AlertDialog.Builder builder =
            new AlertDialog.Builder(
                owner.delegate.controller.context, R.style.MyAlertDialogTheme);
        builder.setTitle(owner.delegate.controller.context.getString(R.string.select_qualities));
        builder.setCancelable(true);
        builder.setItems(
            optionList,
            new QualityPickDialogListener(
                this, streamList, item, queue, index));

        builder.show();
      } else {
        Toast.makeText(owner.delegate.controller.context, "NULL", Toast.LENGTH_SHORT).show();
      }
    } else {
      // Only player type 1 shows the player chooser; every other value skips straight to direct
      // playback.
      if (owner.delegate.controller.playerPrefs.getSettings().getPlayerType() == 1) {

        Dialog dialog = new Dialog(owner.delegate.controller.context);
        WindowManager.LayoutParams lp =
                com.applovin.impl.mediation.j_2.d(
                        0,
                        com.applovin.impl.adview.a0_2.c(dialog, 1, R.layout.dialog_bottom_stream, false));
        androidx.appcompat.widget.d_2.k(dialog, lp);
        lp.gravity = Gravity.BOTTOM;
        lp.width = MATCH_PARENT;
        lp.height = MATCH_PARENT;
        LinearLayout vlc = dialog.findViewById(R.id.vlc);
        LinearLayout mx = dialog.findViewById(R.id.mxPlayer);
        LinearLayout easyplex = dialog.findViewById(R.id.easyplexPlayer);
        LinearLayout cast = dialog.findViewById(R.id.webCast);
        // Each row listener gets the options, item, dialog and an integer tag passed as-is; only
        // the easyplex row also receives the queue and index.
        vlc.setOnClickListener(
            new ActionClickListener3(
                this, streamList, item, dialog, 7));
        mx.setOnClickListener(
                new com.paypal.pyplcheckout.ui.feature.home.customviews.b_2(
                        this, streamList, item, dialog, 8));
        cast.setOnClickListener(
                new DialogActionClickListener(
                        this, streamList, item, dialog, 9));
        easyplex.setOnClickListener(
                new ConfirmClickListener(
                        this, item, queue, index, streamList, dialog, 1));

        dialog.show();
        dialog.getWindow().setAttributes(lp);
        // The close button gets its own dismiss listener, with tag 14, on the same dialog.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 14));
        dialog.show();
        dialog.getWindow().setAttributes(lp);

      } else {
        // Direct playback takes the first fetched option and keeps this callback's queue and
        // index.
        String url = streamList.get(0).url;
        CommentsController.AdsDelegate.play(owner.delegate, item, queue, index, url);
      }
    }
  }

  @Override
  public void onError() {
    // A failed fetch only shows a short toast and opens no dialog.
    Toast.makeText(owner.delegate.controller.context, "Error", Toast.LENGTH_SHORT).show();
  }
}
