/*
 * Handles a row click in a quality list owned by a CastStreamSelectCallback, where which gives the
 * chosen position in links. In player selection mode 1 it opens a bottom sheet whose four player
 * rows and close button each get their own listener built from the same list, position, stream and
 * sheet. In any other mode it calls openStreamLink with the stored index and the chosen option's
 * url. QualityDialogClickListener2, by contrast, calls openStreamQuality with index 0.
 */
package app.cast.ui;

import media.EpisodeInfo;
import app.model.stream.HomeContent;
import quality.QualityOption;
import app.ui.listeners.DialogClickListener;
import app.ui.listeners.DismissClickListener2;
import app.ui.listeners.MxPlayerClickListener;
import app.ui.listeners.VideoPlayerClickListener;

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

public final class QualityPickDialogListener implements DialogInterface.OnClickListener {
    public final CastStreamSelectCallback host;
    public final ArrayList links;
    public final HomeContent stream;
    public final EpisodeInfo quality;
    /**
     * Carried over from the creator and passed to openStreamLink and to the external row listener;
     * the other rows do not receive it.
     */
    public final int index;

    public QualityPickDialogListener(CastStreamSelectCallback host, ArrayList links, HomeContent stream, EpisodeInfo quality, int index) {
        this.host = host;
        this.links = links;
        this.stream = stream;
        this.quality = quality;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ArrayList list = this.links;
        HomeContent home = this.stream;
        EpisodeInfo quality = this.quality;
        int idx = this.index;
        CastStreamSelectCallback host = this.host;
        // Settings and context come from host.owner, so the host's owner must be set before the
        // list is clicked.
        int dataMode = host.owner.adsDelegate.controller.appSettings.getSettings().getPlayerSelectionMode();
        CommentsController.AdsDelegate adsDelegate = host.owner.adsDelegate;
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
            LinearLayout externalOption = bottomSheet.findViewById(R.id.easyplexPlayer);
            LinearLayout castOption = bottomSheet.findViewById(R.id.webCast);
            vlcOption.setOnClickListener(new VideoPlayerClickListener(host, list, which, home, bottomSheet, 8));
            mxOption.setOnClickListener(new MxPlayerClickListener(host, list, which, home, bottomSheet, 7));
            castOption.setOnClickListener(new DialogClickListener(host, list, which, home, bottomSheet, 7));
            // QualityClickListener is the only row listener given quality and idx alongside which
            // and the list.
            externalOption.setOnClickListener(new QualityClickListener(host, home, quality, idx, list, which, bottomSheet));
            bottomSheet.show();
            bottomSheet.getWindow().setAttributes(params);
            bottomSheet.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(bottomSheet, 13));
            bottomSheet.show();
            bottomSheet.getWindow().setAttributes(params);
        } else {
            // The raw list needs the cast; a which outside the size of links throws
            // IndexOutOfBoundsException before anything opens.
            CommentsController.AdsDelegate.openStreamLink(adsDelegate, home, quality, idx, ((QualityOption) list.get(which)).url);
        }
    }
}
