/*
 * Click handler that opens the QualityOption at position link for a MediaItem2 through openQuality
 * with the index fixed at 0, then hides the sheet; the ads delegate comes from the
 * SessionQualityCallback host.
 */
package app.cast.ui;

import android.app.Dialog;
import android.view.View;

import media.EpisodeInfo;
import media.MediaItem2;
import quality.QualityOption;

import java.util.ArrayList;

public final class SessionIndexedLinkClickListener implements View.OnClickListener {
    public final SessionQualityCallback host;
    public final MediaItem2 movie;
    public final EpisodeInfo quality;
    public final ArrayList links;
    public final int link;
    public final Dialog dialog;

    public SessionIndexedLinkClickListener(SessionQualityCallback host, MediaItem2 movie, EpisodeInfo quality, ArrayList links, int link, Dialog dialog) {
        this.host = host;
        this.movie = movie;
        this.quality = quality;
        this.links = links;
        this.link = link;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CommentsController.AdsDelegate adsDelegate = host.handler.adsDelegate;
        String url = ((QualityOption) links.get(link)).url;
        // There is no index field, so 0 is always passed; quality is forwarded as given and goes
        // after the index in this call.
        CommentsController.AdsDelegate.openQuality(adsDelegate, movie, 0, quality, url);
        dialog.hide();
    }
}
