/*
 * Click handler for a bottom-sheet row that opens the quality option at a stored position through
 * openQuality, then hides the sheet. It differs from DefaultLinkClickListener only in reading
 * links at link instead of at 0.
 */
package app.cast.ui;

import android.app.Dialog;
import android.view.View;

import media.EpisodeInfo;
import media.MediaItem2;
import quality.QualityOption;

import java.util.ArrayList;

public final class IndexedLinkClickListener implements View.OnClickListener {
    public final QualityChooserCallback host;
    public final MediaItem2 movie;
    public final int index;
    public final EpisodeInfo quality;
    public final ArrayList links;
    /**
     * Position in links chosen earlier, such as the row tapped in the quality list; it must be
     * below links.size() when the click arrives.
     */
    public final int link;
    public final Dialog dialog;

    public IndexedLinkClickListener(QualityChooserCallback host, MediaItem2 movie, int index, EpisodeInfo quality, ArrayList links, int link, Dialog dialog) {
        this.host = host;
        this.movie = movie;
        this.index = index;
        this.quality = quality;
        this.links = links;
        this.link = link;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CommentsController.AdsDelegate adsDelegate = host.handler.adsDelegate;
        String url = ((QualityOption) links.get(link)).url;
        CommentsController.AdsDelegate.openQuality(adsDelegate, movie, index, quality, url);
        dialog.hide();
    }
}
