/*
 * Handles the quality links an extractor loaded for one episode of a dialog callbacks owner. When
 * the flag is true, the quality labels are listed in an alert dialog and each tap is handed to
 * ChoiceClickListener. When it is false, the first link is cast if the session obtained from the
 * context is connected. Otherwise the player-chooser setting decides between a bottom chooser
 * dialog and in-app playback. Each chooser button's listener receives this callback, the options,
 * the episode and the dialog, and reaches the owner through it.
 */
package app.ui;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.ui.actions.RewardedAdClickListener;

import com.google.android.gms.cast.framework.Session;
import com.branodex.R;

import media.MediaItem2;

import java.util.ArrayList;

import app.ui.listeners.DialogActionClickListener;
import app.ui.listeners.DialogDismissClickListener;
import app.ui.listeners.MultiClickListener;

import quality.QualityOption;

import extractor.AdDialogBuilder;
import android.view.ViewGroup;
import android.view.Gravity;

public final class QualityPickerCallback2 implements AdDialogBuilder.ActionPresenter {
    /**
     * The owner's outer object supplies the context and settings for every dialog and toast built
     * here.
     */
    public final Dialogs.DialogCallbacks owner;
    public final MediaItem2 serie;

    public QualityPickerCallback2(Dialogs.DialogCallbacks owner, MediaItem2 serie) {
        this.owner = owner;
        this.serie = serie;
    }

    @Override
    public final void onLinksLoaded(ArrayList<QualityOption> qualOpts, boolean str) {
        Dialogs.DialogCallbacks callbacks = this.owner;
        MediaItem2 episode = this.serie;
        // When str is true, the user chooses among every option, and the full list and the episode
        // go to ChoiceClickListener.
        if (str) {
            if (qualOpts != null) {
                // Labels are copied in list order, so dialog item i is qualOpts index i.
                CharSequence[] charSequence = new CharSequence[qualOpts.size()];
                for (int i = 0; i < qualOpts.size(); i++) {
                    charSequence[i] = qualOpts.get(i).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder2 = new androidx.appcompat.app.AlertDialog.Builder(callbacks.outer.context, R.style.MyAlertDialogTheme);
                builder2.setTitle(callbacks.outer.context.getString(R.string.select_qualities));
                builder2.setCancelable(true);
                builder2.setItems(charSequence, new ChoiceClickListener(0, this, episode, qualOpts));
                builder2.show();
                return;
            }
            // A null list with str true shows only a toast and opens nothing.
            Toast.makeText(callbacks.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // With str false, the cast and in-app paths read index 0, so an empty list throws
        // IndexOutOfBoundsException there and a null list throws NullPointerException.
        Session session = com.applovin.exoplayer2.e.e.g_2.g(callbacks.outer.context);
        // A missing session and a disconnected one are both treated as not casting.
        if (session == null || !session.isConnected()) {
            if (callbacks.outer.settingsManager.getSettings().getPlayerChooserEnabled() == 1) {
                Dialog dialog = new Dialog(callbacks.outer.context);
                WindowManager.LayoutParams dialogParams = com.applovin.impl.mediation.j_2.d(0,
                        com.applovin.impl.adview.a0_2.c(dialog, 1, R.layout.dialog_bottom_stream, false));
                androidx.appcompat.widget.d_2.k(dialog, dialogParams);
                dialogParams.gravity = Gravity.BOTTOM;
                dialogParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                dialogParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                LinearLayout bt_vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout bt_mx = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout bt_easy = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout bt_cast = (LinearLayout) dialog.findViewById(R.id.webCast);
                // The last int differs per listener class; all four listeners receive the same
                // options, episode and dialog.
                bt_vlc.setOnClickListener(new DialogActionClickListener(this, qualOpts, episode, dialog, 2));
                bt_mx.setOnClickListener(new MultiClickListener(this, qualOpts, episode, dialog, 2));
                bt_cast.setOnClickListener(new EasyPlexClickListener(this, qualOpts, 0, episode, dialog, 0));
                bt_easy.setOnClickListener(new RewardedAdClickListener(this, episode, qualOpts, dialog, 1));
                dialog.show();
                // Attributes are applied after show, so the bottom-anchored, full-size layout is
                // set on the visible window.
                dialog.getWindow().setAttributes(dialogParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 6));
                dialog.show();
                dialog.getWindow().setAttributes(dialogParams);
                return;
            }
            // With the player chooser off, the first option plays in-app and any other options are
            // ignored.
            Dialogs.DialogCallbacks.playEpisode(callbacks, episode, qualOpts.get(0).url);
            return;
        }
        // With a connected session, the first option is cast and the chooser setting is never
        // read.
        Dialogs.DialogCallbacks.castEpisode(callbacks, episode, qualOpts.get(0).url);
    }

    @Override
    public final void onError() {
        // Uses the same owner context that the dialogs are built on.
        Toast.makeText(this.owner.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
