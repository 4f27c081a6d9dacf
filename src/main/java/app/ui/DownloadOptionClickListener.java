/*
 * Opens a chosen stream quality when an option in the quality dialog is clicked. The only
 * constructor fixes type to 1, and the switch has only a default branch, so each click takes the
 * same path. It reads the QualityOption at the stored position, passes its url along with the home
 * content and episode info to openStreamQuality on the callback handler's ads delegate, and then
 * hides the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.cast.ui.CommentsController;
import app.cast.ui.LinkUrlCallback;
import app.model.stream.HomeContent;
import media.EpisodeInfo;
import extractor.AdDialogBuilder;
import quality.QualityOption;

public final class DownloadOptionClickListener implements View.OnClickListener {
    public final int type;
    public final AdDialogBuilder.ActionPresenter listener;
    /**
     * Raw list whose elements are cast to QualityOption at click time; position must be a valid
     * index, or get throws IndexOutOfBoundsException.
     */
    public final ArrayList items;
    public final int position;
    public final Object item;
    public final Object info;
    public final Dialog dialog;


    public DownloadOptionClickListener(LinkUrlCallback linkUrlCallback, HomeContent homeContent, EpisodeInfo episodeInfo, ArrayList arrayList, int i, Dialog dialog) {
        this.type = 1;
        this.listener = linkUrlCallback;
        this.item = homeContent;
        this.info = episodeInfo;
        this.items = arrayList;
        this.position = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Dialog dialog = this.dialog;
        ArrayList arrayList = this.items;
        AdDialogBuilder.ActionPresenter actionPresenter = this.listener;
        switch (type) {
            default: {
                LinkUrlCallback linkUrlCallback = (LinkUrlCallback) actionPresenter;
                HomeContent homeContent = (HomeContent) item;
                EpisodeInfo episodeInfo = (EpisodeInfo) info;
                CommentsController.AdsDelegate.openStreamQuality(linkUrlCallback.handler.adsDelegate, homeContent, episodeInfo, 0, ((QualityOption) arrayList.get(position)).url);
                // hide keeps the dialog object alive rather than dismissing it.
                dialog.hide();
                return;
            }
        }
    }
}
