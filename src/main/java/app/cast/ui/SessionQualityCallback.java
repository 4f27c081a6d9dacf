/*
 * Handles fetched quality options for a MediaItem2 using a cast session given at construction.
 * With the picker on, it lists labels in a dialog whose clicks go to StreamChooserClickListener
 * with the session, streams, movie and the handler's quality. Without it, a connected session
 * casts the first option. Otherwise player selection mode 1 opens a bottom sheet of player rows,
 * and any other mode calls openQuality with the first option. The index passed onward is always 0,
 * and quality is read from handler rather than stored here.
 */
package app.cast.ui;

import media.MediaItem2;
import extractor.AdDialogBuilder;
import quality.QualityOption;
import app.ui.ActionClickListener3;
import app.ui.DialogActionClickListener2;
import app.ui.actions.RewardedAdClickListener;
import app.ui.listeners.DialogCloseClickListener;
import app.ui.listeners.StreamChooserClickListener;
import app.ui.listeners.PlayerChoiceClickListener;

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

public final class SessionQualityCallback implements AdDialogBuilder.ActionPresenter {

    /**
     * Supplies quality as well as the ads delegate; handler.quality is read each time the list,
     * sheet or direct call is built.
     */
    public final CommentsController.AdsDelegate.QualityClickContext handler;
    /**
     * May be null, in which case the non-picker path skips casting.
     */
    public final CastSession session;
    public final MediaItem2 movie;

    public SessionQualityCallback(
            CommentsController.AdsDelegate.QualityClickContext qualityClickContext,
            CastSession session,
            MediaItem2 movie) {
        this.handler = qualityClickContext;
        this.session = session;
        this.movie = movie;
    }

    @Override
    public void onStreamsFetched(ArrayList<QualityOption> streams, boolean showQualityPicker) {
        if (showQualityPicker) {
            if (streams != null) {
                // Labels keep list order, so which from the dialog indexes the same option in
                // streams.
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
                        new StreamChooserClickListener(this, castSession, streams, movie, handler.quality)
                );
                qualityDialog.show();
            } else {
                Toast.makeText(handler.adsDelegate.controller.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Every non-picker path reads streams.get(0), so streams must be non-null and
            // non-empty here; null throws NullPointerException.
            MediaItem2 currentMovie = movie;
            CastSession castSession = session;
            // The session check comes before the settings read, so a connected session takes
            // priority over player selection mode 1.
            if (castSession != null && castSession.isConnected()) {
                CommentsController.AdsDelegate.castUrl(
                        handler.adsDelegate,
                        castSession,
                        streams.get(0).url,
                        currentMovie
                );
            } else {
                int preference = handler.adsDelegate.controller.appSettings.getSettings().getPlayerSelectionMode();
                CommentsController.AdsDelegate delegate = handler.adsDelegate;
                // Mode 1 lets the user choose the player from a bottom sheet
                if (preference == 1) {
                    Dialog dialog = new Dialog(delegate.controller.context);
                    WindowManager.LayoutParams params = j_2.d(
                            0, a0_2.c(dialog, 1, R.layout.dialog_bottom_stream, false));
                    d_2.k(dialog, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;

                    LinearLayout vlcOption = dialog.findViewById(R.id.vlc);
                    LinearLayout mxOption = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout externalOption = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout castOption = dialog.findViewById(R.id.webCast);

                    // Rows that take a position are given 0, which matches the first-option choice
                    // of the other non-picker paths.
                    vlcOption.setOnClickListener(new DialogActionClickListener2(this, streams, 0, movie, dialog, 9));
                    mxOption.setOnClickListener(new RewardedAdClickListener(this, streams, movie, dialog, 8));
                    castOption.setOnClickListener(new PlayerChoiceClickListener(0, 9, dialog, movie, this, streams));
                    // The external row uses ActionClickListener3 with handler.quality and the
                    // whole list, not a position.
                    externalOption.setOnClickListener(new ActionClickListener3(this, movie, handler.quality, streams, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close)
                            .setOnClickListener(new DialogCloseClickListener(dialog, 20));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    // Passes index 0 and handler.quality, the same quality the picker path hands
                    // to StreamChooserClickListener.
                    CommentsController.AdsDelegate.openQuality(
                            delegate,
                            currentMovie,
                            0,
                            handler.quality,
                            streams.get(0).url
                    );
                }
            }
        }
    }

    @Override
    public void onError() {
        Toast.makeText(handler.adsDelegate.controller.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
