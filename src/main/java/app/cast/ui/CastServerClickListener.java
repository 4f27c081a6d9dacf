/*
 * Handles a tap on one entry of a quality list and routes the chosen stream. A connected Cast
 * session gets the stream first; otherwise the player-chooser setting decides between a
 * bottom-sheet player picker and direct playback. The tapped position selects a QualityOption from
 * items, while index and pendingAd pass through unchanged to the delegate, so the episode context
 * survives the choice. All delegate access goes through the QualityClickContext held by
 * serverSelection, whose outer field is the ads delegate.
 */
package app.cast.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.branodex.R;

import java.util.ArrayList;

import app.ui.StreamActionClickListener;
import app.ui.listeners.DialogActionListener;
import app.ui.listeners.DialogDismissClickListener2;
import app.ui.listeners.StreamChoiceClickListener;
import quality.QualityOption;
import media.EpisodeInfo;
import media.MediaItem2;
import android.view.Gravity;

public final class CastServerClickListener implements DialogInterface.OnClickListener {
    /**
     * Supplies the click context through its handler field and is also handed to each player
     * option listener.
     */
    public final QualityChooserCallback serverSelection;
    public final CastSession session;
    /**
     * Holds the quality options in dialog row order. Each element is cast to QualityOption, so the
     * position passed to onClick must be a valid index here.
     */
    public final ArrayList items;
    public final MediaItem2 movie;
    public final int index;
    public final EpisodeInfo pendingAd;

    public CastServerClickListener(QualityChooserCallback serverSelection, CastSession session, ArrayList items, MediaItem2 movie, int index, EpisodeInfo episode) {
        this.serverSelection = serverSelection;
        this.session = session;
        this.items = items;
        this.movie = movie;
        this.index = index;
        this.pendingAd = episode;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        CommentsController.AdsDelegate.QualityClickContext clickContext = this.serverSelection.handler;

        // A null session, or one that is not connected, falls through to local playback. Casting
        // returns early, so no picker is shown.
        if(session != null && session.isConnected()) {
            CommentsController.AdsDelegate.castStream(clickContext.outer, session, ((QualityOption) items.get(which)).url, movie);
            return;
        }

        CommentsController.AdsDelegate delegate = clickContext.outer;
        // A playerChooser value of 1 shows the player bottom sheet. Its options receive both which and
        // index.
        if (delegate.outer.settingsProvider.getSettings().getPlayerChooser() == 1) {
            Dialog dialog = new Dialog(delegate.outer.context);
            WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0,
                    com.applovin.impl.adview.a0_2.c(dialog, 1, R.layout.dialog_bottom_stream, false));
            androidx.appcompat.widget.d_2.k(dialog, params);
            // The sheet is anchored at the bottom and matches the parent in both directions. These
            // values are applied to the window after show() below.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyPlexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout chromecast = (LinearLayout) dialog.findViewById(R.id.webCast);

            vlc.setOnClickListener(new DialogActionListener(serverSelection, items, which, movie, index, dialog));
            mxPlayer.setOnClickListener(new StreamChoiceClickListener(serverSelection, items, which, movie, index, dialog));
            chromecast.setOnClickListener(new StreamActionClickListener(serverSelection, items, which, movie, dialog, 10));
            easyPlexPlayer.setOnClickListener(new IndexedLinkClickListener(serverSelection, movie, index, pendingAd, items, which, dialog));

            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(dialog, 12));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // Without the picker, the url of the tapped option is played at once, with index and
            // pendingAd passed along.
            CommentsController.AdsDelegate.playStream(delegate, movie, index, pendingAd, ((QualityOption) items.get(which)).url);
        }
    }
}
