/*
 * Handles a tap in a quality-option dialog: it plays the link of the first QualityOption in items
 * through the callback's ads delegate for the stored media and episode, then hides the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import extractor.AdDialogBuilder;
import app.cast.ui.CommentsController;
import app.cast.ui.SessionQualityCallback;
import media.EpisodeInfo;
import media.MediaItem2;
import quality.QualityOption;

public final class ActionClickListener3 implements View.OnClickListener{

    /**
     * The only constructor fixes kind to 1, and the switch in onClick has only a default branch,
     * so every instance takes the same path.
     */
    public ActionClickListener3(SessionQualityCallback callback, MediaItem2 media, EpisodeInfo episodeInfo, ArrayList items, Dialog dialog) {
        this.kind = 1;
        this.owner = callback;
        this.media = media;
        this.extra = episodeInfo;
        this.items = items;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        MediaItem2 mediaItem = this.media;
        ArrayList items = this.items;
        Object extra = this.extra;
        AdDialogBuilder.ActionPresenter owner = this.owner;
        switch (kind) {
            default: {
                SessionQualityCallback callback = (SessionQualityCallback) owner;
                EpisodeInfo episodeInfo = (EpisodeInfo) extra;
                // Only items.get(0) is read, so items needs at least one QualityOption; extra is
                // cast to EpisodeInfo and owner to SessionQualityCallback before use.
                CommentsController.AdsDelegate.playWithLink(callback.handler.delegate, mediaItem, 0, episodeInfo, ((QualityOption) items.get(0)).link);
                // hide keeps the Dialog object, so it can be shown again; dismiss would end it.
                dialog.hide();
                return;
            }
        }
    }

    public final int kind;
    public final AdDialogBuilder.ActionPresenter owner;
    public final MediaItem2 media;
    public final ArrayList items;
    public final Object extra;
    public final Dialog dialog;
}
