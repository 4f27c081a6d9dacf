/*
 * Handles fetched quality options for a HomeContent stream together with a quality and an index.
 * With the picker on, it lists labels in a dialog whose clicks go to PlayerPickerClickListener
 * with the stream, list, quality and index. Without it, no session is stored; the CastSession
 * checked is obtained on each call. A connected session casts the first option through
 * CommentsController.castStream, player selection mode 1 opens a bottom sheet of player rows, and
 * any other mode calls openStreamQuality with the first option.
 */
package app.cast.ui;

import media.EpisodeInfo;
import app.model.stream.HomeContent;
import extractor.AdDialogBuilder;
import quality.QualityOption;
import app.ui.PlayerPickerClickListener;
import app.ui.listeners.AdChoiceClickListener;
import app.ui.listeners.DialogDismissClickListener2;
import app.ui.options.PlayerOptionClickListener;
import ui.dialogs.ShippingDialogClickListener;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.d_2;

import com.applovin.exoplayer2.e.e.g_2;
import com.applovin.impl.adview.a0_2;
import com.applovin.impl.mediation.j_2;
import com.google.android.gms.cast.framework.CastSession;
import com.branodex.R;

import java.util.ArrayList;

public final class StreamQualityCallback implements AdDialogBuilder.ActionPresenter {

    /**
     * handler, parent and clickCallback all hold the same object passed to the constructor.
     */
    public final CommentsController.AdsDelegate.PlayerPresenterCallback handler;
    public final CommentsController.AdsDelegate.PlayerPresenterCallback parent;
    public final CommentsController.AdsDelegate.PlayerPresenterCallback clickCallback;
    public final HomeContent stream;
    public final EpisodeInfo quality;
    /**
     * Forwarded to the list listener, the external row and openStreamQuality; castStream does not
     * receive it.
     */
    public final int index;

    public StreamQualityCallback(
            CommentsController.AdsDelegate.PlayerPresenterCallback playerPresenter,
            HomeContent stream,
            EpisodeInfo quality,
            int index) {
        this.handler = playerPresenter;
        this.parent = playerPresenter;
        this.clickCallback = playerPresenter;
        this.stream = stream;
        this.quality = quality;
        this.index = index;
    }

    @Override
    public void onStreamsFetched(ArrayList<QualityOption> streams, boolean showQualityPicker) {
        if (showQualityPicker) {
            if (streams != null) {
                // Titles keep list order, so which from the dialog indexes the same option in
                // streams.
                CharSequence[] qualityTitles = new CharSequence[streams.size()];
                for (int i = 0; i < streams.size(); i++) {
                    qualityTitles[i] = streams.get(i).label;
                }
                AlertDialog.Builder qualityDialog = new AlertDialog.Builder(
                        handler.adsDelegate.controller.context,
                        R.style.MyAlertDialogTheme
                );
                qualityDialog.setTitle(
                        handler.adsDelegate.controller.context.getString(R.string.select_qualities)
                );
                qualityDialog.setCancelable(true);
                HomeContent currentStream = stream;
                EpisodeInfo selectedQuality = quality;
                int streamIndex = index;
                qualityDialog.setItems(
                        qualityTitles,
                        new PlayerPickerClickListener(this, currentStream, streams, selectedQuality, streamIndex, 2)
                );
                qualityDialog.show();
            } else {
                // Only the picker path checks for null; the other branch reads streams.get(0) and
                // needs a non-null, non-empty list.
                Toast.makeText(
                        handler.adsDelegate.controller.context,
                        "NULL",
                        Toast.LENGTH_SHORT
                ).show();
            }
        } else {
            // Obtained again on every non-picker call rather than kept in a field.
            CastSession activeSession = g_2.g(
                    handler.adsDelegate.controller.context
            );
            CommentsController.AdsDelegate.PlayerPresenterCallback playerPresenter = handler;
            // Checked before the settings, so a connected session takes priority over player
            // selection mode 1.
            if (activeSession != null && activeSession.isConnected()) {
                // Casting goes through the controller instead of the ads delegate, and it also
                // takes the delegate's current selection item and the stored quality.
                CommentsController.castStream(
                        playerPresenter.adsDelegate.controller,
                        stream,
                        streams.get(0).url,
                        activeSession,
                        playerPresenter.adsDelegate.selection.item,
                        quality
                );
            } else if (playerPresenter.adsDelegate.controller
                    .appSettings.getSettings().getPlayerSelectionMode() == 1) {
                // Mode 1 lets the user choose the player from a bottom sheet
                Dialog bottomSheet = new Dialog(playerPresenter.adsDelegate.controller.context);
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

                // Each row listener shares streams, stream and the sheet. Only the external row, a
                // StreamLinkClickListener, gets quality and index, and it always opens option 0.
                vlcOption.setOnClickListener(new PlayerOptionClickListener(this, streams, stream, bottomSheet, 7));
                mxOption.setOnClickListener(new ShippingDialogClickListener(this, streams, stream, bottomSheet, 5));
                castOption.setOnClickListener(new AdChoiceClickListener(this, streams, stream, bottomSheet, 9));
                externalOption.setOnClickListener(new StreamLinkClickListener(this, stream, quality, index, streams, bottomSheet));
                bottomSheet.show();
                bottomSheet.getWindow().setAttributes(params);
                bottomSheet.findViewById(R.id.bt_close)
                        .setOnClickListener(new DialogDismissClickListener2(bottomSheet, 10));
                bottomSheet.show();
                bottomSheet.getWindow().setAttributes(params);
            } else {
                // Uses the same argument order as StreamLinkClickListener: stream, quality, index,
                // then the first option's url.
                CommentsController.AdsDelegate.openStreamQuality(
                        playerPresenter.adsDelegate,
                        stream,
                        quality,
                        index,
                        streams.get(0).url
                );
            }
        }
    }

    @Override
    public void onError() {
        Toast.makeText(
                handler.adsDelegate.controller.context,
                "Error",
                Toast.LENGTH_SHORT
        ).show();
    }
}
