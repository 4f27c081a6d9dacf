/*
 * Click handler for a stream bottom-sheet row that opens the first QualityOption of a HomeContent
 * through openStreamQuality with the stored quality and index, then hides the sheet.
 */
package app.cast.ui;

import android.app.Dialog;
import android.view.View;

import media.EpisodeInfo;
import app.model.stream.HomeContent;
import quality.QualityOption;

import java.util.ArrayList;

public final class StreamLinkClickListener implements View.OnClickListener {
    public final StreamQualityCallback host;
    public final HomeContent stream;
    public final EpisodeInfo quality;
    public final int index;
    public final ArrayList links;
    public final Dialog dialog;

    public StreamLinkClickListener(StreamQualityCallback host, HomeContent stream, EpisodeInfo quality, int index, ArrayList links, Dialog dialog) {
        this.host = host;
        this.stream = stream;
        this.quality = quality;
        this.index = index;
        this.links = links;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CommentsController.AdsDelegate adsDelegate = host.handler.adsDelegate;
        // Position 0 is fixed, so links must hold at least one option; the raw list needs the cast
        // to read url.
        String url = ((QualityOption) links.get(0)).url;
        CommentsController.AdsDelegate.openStreamQuality(adsDelegate, stream, quality, index, url);
        dialog.hide();
    }
}
