/*
 * Handles a tap on an item of an anime server dialog by starting streaming with the tapped entry's
 * URL, the fixed server, the media details and the link, using the activity from host.handler.
 */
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
    public final void onClick(DialogInterface dialogInterface, int which) {
        ArrayList appList = items;
        ServerItem serverItem = this.serverItem;
        MediaDetails content = this.content;
        QualityOption link = this.link;
        AnimeDetailsActivity.AnimeDetailsDialogHolder handler = this.host.handler;
            // which must be a valid index into items and that element must be a QualityOption, or
            // get or the cast throws. Unlike ServerSelectListener, this method neither hides nor
            // dismisses the dialog.
            AnimeDetailsActivity.startStreaming(handler.activity, ((QualityOption) appList.get(which)).url, serverItem, content, link);

    }
}
