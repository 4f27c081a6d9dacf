/*
 * Click handler for a player bottom-sheet row that opens the first fetched quality option in the
 * app through openQuality, passing the stored movie, index and quality, then hides the sheet.
 */
package app.cast.ui;

import android.app.Dialog;
import android.view.View;

import media.EpisodeInfo;
import media.MediaItem2;
import quality.QualityOption;

import java.util.ArrayList;

public final class DefaultLinkClickListener implements View.OnClickListener {
    public final QualityChooserCallback host;
    public final MediaItem2 movie;
    public final int index;
    public final EpisodeInfo quality;
    public final ArrayList links;
    public final Dialog dialog;

    public DefaultLinkClickListener(QualityChooserCallback host, MediaItem2 movie, int index, EpisodeInfo quality, ArrayList links, Dialog dialog) {
        this.host = host;
        this.movie = movie;
        this.index = index;
        this.quality = quality;
        this.links = links;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CommentsController.AdsDelegate adsDelegate = host.handler.adsDelegate;
        // Position 0 is fixed, so the list must hold at least one QualityOption; an empty list
        // throws IndexOutOfBoundsException before the sheet is hidden.
        String url = ((QualityOption) links.get(0)).url;
        CommentsController.AdsDelegate.openQuality(adsDelegate, movie, index, quality, url);
        dialog.hide();
    }
}
