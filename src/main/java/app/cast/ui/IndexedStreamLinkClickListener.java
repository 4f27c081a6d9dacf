/*
 * Click handler that opens the QualityOption at position link for a HomeContent stream through
 * openStreamQuality, passing the stored quality and index along, then hides the sheet.
 */
package app.cast.ui;

import android.app.Dialog;
import android.view.View;

import media.EpisodeInfo;
import app.model.stream.HomeContent;
import quality.QualityOption;

import java.util.ArrayList;

public final class IndexedStreamLinkClickListener implements View.OnClickListener {
    public final StreamQualityCallback host;
    public final HomeContent stream;
    public final EpisodeInfo quality;
    /**
     * Passed unchanged to openStreamQuality, whose argument order is stream, quality, index, url,
     * unlike openQuality, which takes the index before the quality.
     */
    public final int index;
    public final ArrayList links;
    public final int link;
    public final Dialog dialog;

    public IndexedStreamLinkClickListener(StreamQualityCallback host, HomeContent stream, EpisodeInfo quality, int index, ArrayList links, int link, Dialog dialog) {
        this.host = host;
        this.stream = stream;
        this.quality = quality;
        this.index = index;
        this.links = links;
        this.link = link;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CommentsController.AdsDelegate adsDelegate = host.handler.adsDelegate;
        // The cast is unchecked because links is a raw ArrayList; an element of another type fails
        // here with ClassCastException.
        String url = ((QualityOption) links.get(link)).url;
        CommentsController.AdsDelegate.openStreamQuality(adsDelegate, stream, quality, index, url);
        dialog.hide();
    }
}
