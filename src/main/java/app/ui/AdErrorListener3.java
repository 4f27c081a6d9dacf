/*
 * Ad-error callback whose only work is reading one static DEFAULT_FLAG, from
 * EpisodeAdapter.EpisodeViewHolder when type is 0 and from CommentsController.AdsDelegate
 * otherwise; the message argument is not read.
 */
package app.ui;

import com.appnext.core.callbacks.OnAdError;

import app.cast.ui.CommentsController;

public final class AdErrorListener3 implements OnAdError {
    public final int type;

    public AdErrorListener3(int type) {
        this.type = type;
    }

    @Override
    public final void adError(String message) {
        switch (type) {
            case 0: {
                int episodeFlag = EpisodeAdapter.EpisodeViewHolder.DEFAULT_FLAG;
                return;
            }
            default: {
                int delegateFlag = CommentsController.AdsDelegate.DEFAULT_FLAG;
                return;
            }
        }
    }
}
