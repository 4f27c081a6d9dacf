/*
 * Takes fetched streams for a single item and either lists their labels in a quality dialog, opens
 * a bottom player chooser when the player type is 1, or plays the first stream directly. The
 * episode always comes from owner.episode instead of being passed in, and direct playback uses
 * queue position 0. Every dialog, toast and playback call reaches its context and delegate through
 * owner.delegate.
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
import app.ui.listeners.DialogActionClickListener;
import app.ui.listeners.MultiClickListener;
import app.ui.listeners.EpisodeDismissClickListener;
import app.ui.actions.ExternalPlayerClickListener;
import picker.QualityPickListener;
import extractor.AdDialogBuilder;

import java.util.ArrayList;

/**
 * This instance is passed into every listener it creates, so clicks reach the same owner and item.
 */
public final class StreamSelectCallback implements AdDialogBuilder.ActionPresenter {

  public final CommentsController.AdsDelegate.Callback owner;
  public final CommentsController.AdsDelegate.Callback handler;
  public final HomeContent item;

  public StreamSelectCallback(CommentsController.AdsDelegate.Callback owner, HomeContent item) {
    this.owner = owner;
    // handler and owner refer to the same callback object.
    this.handler = owner;
    this.item = item;
  }

  @Override
  public void onStreamsFetched(ArrayList<QualityOption> streamList, boolean img) {
    if (img) {
      if (streamList != null) {
        // One label per option, in list order, so a tapped row index is also the index into
        // streamList; with two options, rows 0 and 1 map to get(0) and get(1).
        CharSequence[] optionList = new CharSequence[streamList.size()];
        for (int i = 0; i < streamList.size(); i++) {
          optionList[i] = (streamList.get(i)).label;
        }
        AlertDialog.Builder builder =
            new AlertDialog.Builder(
                owner.delegate.controller.context, R.style.MyAlertDialogTheme);
        builder.setTitle(owner.delegate.controller.context.getString(R.string.select_qualities));
        builder.setCancelable(true);
        // The pick listener receives owner.episode, so the chosen quality is tied to the owner's
        // current episode.
        builder.setItems(
            optionList,
            new QualityPickListener(
                this, streamList, item, owner.episode));
        builder.show();

      } else {
        Toast.makeText(owner.delegate.controller.context, "NULL", Toast.LENGTH_SHORT).show();
      }

    } else {
      // Player type 1 opens the chooser; any other value plays immediately.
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
        // Each row gets the options, item, dialog and an integer tag passed through unchanged;
        // only the easyplex row also gets owner.episode.
        vlc.setOnClickListener(
                new com.paypal.pyplcheckout.ui.feature.home.customviews.b_2(
                        this, streamList, item, dialog, 9));
        mx.setOnClickListener(
                new DialogActionClickListener(
                        this, streamList, item, dialog, 10));
        cast.setOnClickListener(
                new MultiClickListener(
                        this, streamList, item, dialog, 5));
        easyplex.setOnClickListener(
                new ExternalPlayerClickListener(
                this, item, owner.episode, streamList, dialog, 2));

        dialog.show();
        dialog.getWindow().setAttributes(lp);
        // The close button is wired to EpisodeDismissClickListener with tag 12 on the same dialog.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new EpisodeDismissClickListener(dialog, 12));
        dialog.show();
        dialog.getWindow().setAttributes(lp);

      } else {
        String url = streamList.get(0).url;
        // The first fetched option is played at queue position 0 with the owner's episode.
        CommentsController.AdsDelegate.play(owner.delegate, item, owner.episode, 0, url);
      }
    }
  }

  @Override
  public void onError() {
    // A failed fetch only shows a short toast.
    Toast.makeText(owner.delegate.controller.context, "Error", Toast.LENGTH_SHORT).show();
  }
}
