/*
 * Click handler for one server or quality row. It starts streaming the URL of the QualityOption at
 * position $i in $appList through AnimeDetailsActivity.startStreaming, with the host handler's
 * activity, the chosen server, the media details and the link, and then hides the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.animes.AnimeDetailsHost;

import quality.QualityOption;
import media.MediaDetails;
import quality.QualityOption;
import servers.ServerItem;

import java.util.ArrayList;

public final class ServerSelectListener  implements View.OnClickListener {
    public final AnimeDetailsHost $listener;
    public final ArrayList $appList;
    public final int $i;
    public final ServerItem $serverItem;
    public final MediaDetails $content;
    public final QualityOption $link;
    public final Dialog $dialog;

    public ServerSelectListener(AnimeDetailsHost listener, ArrayList appList, int i, ServerItem serverItem, MediaDetails content, QualityOption link, Dialog dialog) {
        this.$listener = listener;
        this.$appList = appList;
        this.$i = i;
        this.$serverItem = serverItem;
        this.$content = content;
        this.$link = link;
        this.$dialog = dialog;
    }
    @Override
    public final void onClick(View v) {
        // $appList must hold a QualityOption at $i. Otherwise the get or cast throws before the dialog
        // is hidden.
        AnimeDetailsActivity.startStreaming(this.$listener.handler.activity, ((QualityOption) this.$appList.get(this.$i)).url, this.$serverItem, this.$content, this.$link);
        // hide() leaves the Dialog object alive instead of dismissing it, so it can be shown
        // again; it runs only if startStreaming returns normally.
        this.$dialog.hide();
    }

}
