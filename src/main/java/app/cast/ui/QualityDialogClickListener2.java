/*
 * Handles a row click in the stream quality list built by LinkUrlCallback, where which is the
 * position of the chosen QualityOption in links. In player selection mode 1 it opens a bottom
 * sheet with four player rows and a close button. Each row listener receives the same list,
 * position, stream and sheet. In any other mode it calls openStreamQuality at once with the chosen
 * option's url and index 0.
 */
package app.cast.ui;

import media.EpisodeInfo;
import app.model.stream.HomeContent;
import quality.QualityOption;
import app.ui.DialogActionClickListener2;
import app.ui.DownloadOptionClickListener;
import app.ui.StreamActionClickListener;
import app.ui.listeners.DialogDismissClickListener2;
import app.ui.listeners.DialogActionListener2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.d_2;

import com.applovin.impl.adview.a0_2;
import com.applovin.impl.mediation.j_2;
import com.branodex.R;

import java.util.ArrayList;

public final class QualityDialogClickListener2 implements DialogInterface.OnClickListener {
    public final LinkUrlCallback host;
    public final ArrayList links;
    public final HomeContent stream;
    public final EpisodeInfo quality;

    public QualityDialogClickListener2(LinkUrlCallback host, ArrayList links, HomeContent stream, EpisodeInfo quality) {
        this.host = host;
        this.links = links;
        this.stream = stream;
        this.quality = quality;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ArrayList list = this.links;
        HomeContent home = this.stream;
        EpisodeInfo quality = this.quality;
        LinkUrlCallback host = this.host;
        // All settings and context come through the host's handler, so this listener depends on
        // the LinkUrlCallback that created it.
        CommentsController.AdsDelegate.PlayerPresenterCallback presenter = host.handler;
        int dataMode = presenter.adsDelegate.controller.appSettings.getSettings().getPlayerSelectionMode();
        CommentsController.AdsDelegate adsDelegate = presenter.adsDelegate;
        // Mode 1 lets the user choose the player from a bottom sheet
        if (dataMode == 1) {
            Dialog bottomSheet = new Dialog(adsDelegate.controller.context);
            WindowManager.LayoutParams params = j_2.d(0, a0_2.c(bottomSheet, 1, R.layout.dialog_bottom_stream, false));
            d_2.k(bottomSheet, params);
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlcOption = bottomSheet.findViewById(R.id.vlc);
            LinearLayout mxOption = bottomSheet.findViewById(R.id.mxPlayer);
            LinearLayout castOption = bottomSheet.findViewById(R.id.webCast);
            LinearLayout externalOption = bottomSheet.findViewById(R.id.easyplexPlayer);
            // Passing which rather than 0 keeps the row listeners on the option the user tapped;
            // tapping the third label, for example, gives which 2, and they receive list position
            // 2.
            vlcOption.setOnClickListener(new DialogActionListener2(host, list, which, home, bottomSheet, 8));
            mxOption.setOnClickListener(new DialogActionClickListener2(host, list, which, home, bottomSheet, 10));
            castOption.setOnClickListener(new StreamActionClickListener(host, list, which, home, bottomSheet, 12));
            // Only the external row listener also receives quality.
            externalOption.setOnClickListener(new DownloadOptionClickListener(host, home, quality, list, which, bottomSheet));
            bottomSheet.show();
            bottomSheet.getWindow().setAttributes(params);
            bottomSheet.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(bottomSheet, 13));
            bottomSheet.show();
            bottomSheet.getWindow().setAttributes(params);
        } else {
            // Index 0 is passed whatever the tapped position; only the url depends on which. The
            // raw list needs the QualityOption cast to reach url.
            CommentsController.AdsDelegate.openStreamQuality(adsDelegate, home, quality, 0, ((QualityOption) list.get(which)).url);
        }
    }
}
