/*
 * Dialog choice handler for picking a stream quality; only kind 0 acts, casting its fields to a
 * download action, a media item and quality options. The clicked button index selects the quality.
 * With a connected cast session, that url is cast. Otherwise, stream mode 1 opens a bottom dialog
 * of player choices, and any other mode calls the holder's startPlayer with the url and subtitles.
 */
package app.ui.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.cast.framework.Session;
import com.branodex.R;

import app.ui.listeners.DialogOptionClickListener;
import app.ui.listeners.EpisodeDismissClickListener;
import app.ui.listeners.PlayerChoiceClickListener;
import media.MediaItem2;
import quality.QualityOption;
import app.ui.MultiActionClickListener;

import java.util.ArrayList;
import android.view.ViewGroup;
import android.view.Gravity;

public final class StreamChoiceListener
        implements DialogInterface.OnClickListener {

    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;

    public StreamChoiceListener(
            int kind,
            Object first,
            Object second,
            Object third
    ) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onClick(DialogInterface d, int button) {

        // Kinds other than 0 match no case and do nothing.
        switch (kind) {

            case 0: {

                ActionHelper.EpisodeActionsHolder.DownloadAction a = (ActionHelper.EpisodeActionsHolder.DownloadAction) first;
                MediaItem2 item2 = (MediaItem2) second;
                ArrayList<QualityOption> options2 = (ArrayList<QualityOption>) third;

                handleStreamChoice(a, item2, options2, button);

                break;
            }
        }
    }

    /**
     * button is used directly as a list index, so it must be an item position of 0 or more;
     * negative button constants such as BUTTON_POSITIVE would throw.
     */
    private static boolean handleStreamChoice(ActionHelper.EpisodeActionsHolder.DownloadAction a, MediaItem2 item2, ArrayList<QualityOption> options2, int button) {

        ActionHelper.EpisodeActionsHolder holder = a.holder;
        // The session from g_2.g may be null; a null or unconnected session skips casting and goes
        // on to the mode check.
        Session castSession = com.applovin.exoplayer2.e.e.g_2.g(holder.outer.context);

        if (castSession != null && castSession.isConnected()) {
            holder.startCasting(item2, options2.get(button).url);
            return true;
        }

        // Stream mode 1 lets the user pick a player; any other value plays at once.
        if (holder.outer.settings.getSettings().getStreamMode() == 1) {
            Dialog d = new Dialog(holder.outer.context);

            WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0,
                    com.applovin.impl.adview.a0_2.c(
                            d,
                            1,
                            R.layout.dialog_bottom_stream,
                            false
                    ));

            androidx.appcompat.widget.d_2.k(d, params);

            // Bottom gravity with MATCH_PARENT width and height makes the dialog fill the screen
            // from the bottom once these params are applied.
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;

            // Each of these views must exist in dialog_bottom_stream; findViewById returns null
            // otherwise and setting its listener throws.
            View ll_vlc = d.findViewById(R.id.vlc);
            View ll_mx = d.findViewById(R.id.mxPlayer);
            View ll_easy = d.findViewById(R.id.easyplexPlayer);
            View ll_cast = d.findViewById(R.id.webCast);

            // All four player handlers get the same button index, item, action and options, so
            // whichever player is picked uses the quality clicked in the first dialog.
            ll_vlc.setOnClickListener(new PlayerChoiceClickListener(button, 5, d, item2, a, options2));

            ll_mx.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.c_2(a, options2, button, item2, d, 6));

            ll_cast.setOnClickListener(new MultiActionClickListener(a, options2, button, item2, d, 5));

            ll_easy.setOnClickListener(new DialogOptionClickListener(a, item2, options2, button, d, 5));

            d.show();
            d.getWindow().setAttributes(params);

            // The close button's listener is set after the first show, when the layout's views
            // already exist.
            d.findViewById(R.id.bt_close)
                    .setOnClickListener(new EpisodeDismissClickListener(d, 8));

            d.show();
            d.getWindow().setAttributes(params);
        } else {
            holder.startPlayer(
                    item2,
                    options2.get(button).url,
                    item2.getSubtitles()
            );
        }

        return true;
    }
}
