package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.branodex.R;
import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.animes.AnimeDetailsHost;

import quality.QualityOption;
import media.MediaDetails;
import quality.QualityOption;
import servers.ServerItem;

import java.util.ArrayList;

/**
 * Dialog item click for an anime server list. Position i picks a QualityOption from items.
 */
public final class StreamDialogClickListener  implements DialogInterface.OnClickListener {
    public final AnimeDetailsHost host;
    public final ArrayList items;
    public final ServerItem serverItem;
    public final MediaDetails content;
    public final QualityOption link;
    public StreamDialogClickListener( AnimeDetailsHost host, ArrayList items, ServerItem serverItem, MediaDetails content, QualityOption link) {
        this.host = host;
        this.items = items;
        this.serverItem = serverItem;
        this.content = content;
        this.link = link;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ArrayList appList = items;
        ServerItem serverItem = this.serverItem;
        MediaDetails content = this.content;
        QualityOption link = this.link;
        AnimeDetailsActivity.AnimeDetailsDialogHolder handler = this.host.handler;
        // A chooser value of 1 opens the player-options dialog. Otherwise streaming starts right
        // away with QualityOption entry i.
        if (handler.activity.settingsManager.getSettings().getPlayerChooser() == 1){
            final Dialog dialog = new Dialog(handler.activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            // Back press does not close this dialog. Only the close button or an option listener
            // can close it.
            dialog.setCancelable(false);
            WindowManager.LayoutParams layoutParams = com.applovin.impl.mediation.j_2.d(0, dialog.getWindow());
            androidx.appcompat.widget.d_2.k(dialog, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = dialog.findViewById(R.id.vlc);
            LinearLayout mx = dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout web_cast = dialog.findViewById(R.id.webCast);
            // Each option listener receives position i and the server item so it can open the same
            // entry in its player.
            web_cast.setOnClickListener(new EmbedPlayerClickListener( i,1, host,appList ,serverItem));
            vlc.setOnClickListener(new ServerChoiceClickListener( i,0,dialog, serverItem,host, appList));
            mx.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.c_2(host,appList, i, serverItem, dialog,1));
            easyplexPlayer.setOnClickListener(new EasyplexDialogClickListener( host,appList,i,serverItem, content, link,dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            View close = dialog.findViewById(R.id.bt_close);
            close.setOnClickListener(new DismissDialogClickListener(dialog,2));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        }
        else {
            // items must hold a QualityOption at i, or the get or cast throws.
            AnimeDetailsActivity.startStreaming(handler.activity, ((QualityOption) appList.get(i)).url, serverItem, content, link);
        }

    }
}
