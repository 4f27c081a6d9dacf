/*
 * Handles fetched quality options for a MediaItem2 and routes playback to one of several paths.
 * With the picker on, it lists option labels in a dialog whose clicks go to
 * CastServerClickListener along with the cast session. Without it, a connected CastSession wins
 * and the first option is cast. Otherwise player selection mode 1 opens a bottom sheet of player
 * rows, and any other mode calls openQuality directly with the first option. The listeners it
 * builds keep a reference to this object and read handler or parent from it.
 */
package app.cast.ui;

import media.EpisodeInfo;
import media.MediaItem2;
import extractor.AdDialogBuilder;
import quality.QualityOption;
import app.ui.DismissDialogClickListener;
import app.ui.MultiActionClickListener;
import app.ui.actions.RewardedAdClickListener;
import app.ui.listeners.DialogOptionClickListener;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.d_2;

import com.applovin.impl.adview.a0_2;
import com.applovin.impl.mediation.j_2;
import com.google.android.gms.cast.framework.CastSession;
import com.branodex.R;

import java.util.ArrayList;

public final class QualityChooserCallback implements AdDialogBuilder.ActionPresenter {

    /**
     * Supplies the ads delegate, whose controller provides the context and app settings read in
     * every branch.
     */
    public final CommentsController.AdsDelegate.QualityClickContext handler;
    /**
     * May be null; it is used for casting only when non-null and connected, and it is also handed
     * to the list dialog's listener.
     */
    public final CastSession session;
    public final MediaItem2 movie;
    /**
     * Forwarded unchanged to openQuality and to the row listeners; its meaning is set by the
     * caller.
     */
    public final int index;
    public final EpisodeInfo quality;
    /** The handler under the name the MX Player row reads it by. */
    public final CommentsController.AdsDelegate.QualityClickContext parent;

    public QualityChooserCallback(
            CommentsController.AdsDelegate.QualityClickContext handler,
            CastSession session,
            MediaItem2 movie,
            int index,
            EpisodeInfo quality) {
        this.handler = handler;
        this.parent = handler;
        this.session = session;
        this.movie = movie;
        this.index = index;
        this.quality = quality;
    }

    @Override
    public void onStreamsFetched(ArrayList<QualityOption> streams, boolean showQualityPicker) {
        if (showQualityPicker) {
            if (streams != null) {
                // Labels keep list order, so the which value from setItems indexes the same option
                // in streams.
                CharSequence[] labels = new CharSequence[streams.size()];
                for (int i = 0; i < streams.size(); i++) {
                    labels[i] = streams.get(i).label;
                }
                AlertDialog.Builder qualityDialog = new AlertDialog.Builder(
                        handler.adsDelegate.controller.context,
                        R.style.MyAlertDialogTheme
                );
                qualityDialog.setTitle(
                        handler.adsDelegate.controller.context.getString(R.string.select_qualities)
                );
                qualityDialog.setCancelable(true);
                CastSession castSession = session;
                qualityDialog.setItems(
                        labels,
                        new CastServerClickListener(this, castSession, streams, movie, index, quality)
                );
                qualityDialog.show();
            } else {
                // A null list is checked only on the picker path; the non-picker branch below
                // assumes the list is non-null.
                Toast.makeText(handler.adsDelegate.controller.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Every non-picker path reads streams.get(0), so streams must be non-null and
            // non-empty here.
            MediaItem2 currentMovie = movie;
            CastSession castSession = session;
            // The session is checked before the settings, so a connected cast session takes
            // priority over player selection mode 1.
            if (castSession != null && castSession.isConnected()) {
                CommentsController.AdsDelegate.castUrl(
                        handler.adsDelegate,
                        castSession,
                        streams.get(0).url,
                        currentMovie
                );
            } else if (handler.adsDelegate.controller.appSettings.getSettings().getPlayerSelectionMode() == 1) {
                // Mode 1 lets the user choose the player from a bottom sheet
                Dialog bottomSheet = new Dialog(handler.adsDelegate.controller.context);
                WindowManager.LayoutParams params = j_2.d(
                        0, a0_2.c(bottomSheet, 1, R.layout.dialog_bottom_stream, false));
                d_2.k(bottomSheet, params);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;

                LinearLayout vlcOption = bottomSheet.findViewById(R.id.vlc);
                LinearLayout mxOption = bottomSheet.findViewById(R.id.mxPlayer);
                LinearLayout externalOption = bottomSheet.findViewById(R.id.easyplexPlayer);
                LinearLayout castOption = bottomSheet.findViewById(R.id.webCast);

                // Each row gets its own listener that shares streams, movie and the sheet, so any
                // row acts on the same options and can dismiss the same dialog. The external row
                // uses DefaultLinkClickListener, which always takes option 0.
                vlcOption.setOnClickListener(new MultiActionClickListener(this, streams, movie, index, bottomSheet, 11));
                mxOption.setOnClickListener(new DialogOptionClickListener(this, streams, movie, index, bottomSheet));
                castOption.setOnClickListener(new RewardedAdClickListener(this, streams, movie, bottomSheet, 7));
                externalOption.setOnClickListener(new DefaultLinkClickListener(this, movie, index, quality, streams, bottomSheet));
                bottomSheet.show();
                bottomSheet.getWindow().setAttributes(params);
                bottomSheet.findViewById(R.id.bt_close)
                        .setOnClickListener(new DismissDialogClickListener(bottomSheet, 12));
                bottomSheet.show();
                bottomSheet.getWindow().setAttributes(params);
            } else {
                CommentsController.AdsDelegate.openQuality(
                        handler.adsDelegate,
                        currentMovie,
                        index,
                        quality,
                        streams.get(0).url
                );
            }
        }
    }

    @Override
    public void onError() {
        Toast.makeText(handler.adsDelegate.controller.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
