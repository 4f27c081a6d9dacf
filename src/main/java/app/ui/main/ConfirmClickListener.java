/*
 * Click handler that starts playback of an episode and then closes its dialog. Every kind takes
 * the same path: the generic fields are cast to a cast stream callback, home content, episode info
 * and a quality option list. The first quality's url is handed to the ads delegate's play call.
 * The fields are fixed in the constructor and only read on click.
 */
package app.ui.main;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.cast.ui.CommentsController;
import app.cast.ui.CastStreamSelectCallback;
import app.model.stream.HomeContent;
import media.EpisodeInfo;
import quality.QualityOption;

public final class ConfirmClickListener
        implements View.OnClickListener {

    public final int kind;

    public final Object owner;

    public final Object media;

    public final Object url;

    public final int position;
    public final Object options;
    public final Dialog dialog;

    public ConfirmClickListener(
            Object owner,
            Object media,
            Object url,
            int position,
            Object options,
            Dialog dialog, int kind) {

        this.kind = kind;
        this.owner = owner;
        this.media = media;
        this.url = url;
        this.position = position;
        this.options = options;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        // The switch has only a default branch, so the kind value never changes what happens.
        switch (kind) {
            default: {

                openEpisode(
                        (CastStreamSelectCallback) owner,
                        (HomeContent) media,
                        (EpisodeInfo) url,
                        position,
                        (ArrayList<QualityOption>) options,
                        dialog
                );

                break;
            }
        }
    }

    private static boolean openEpisode(
            CastStreamSelectCallback owner,
            HomeContent media,
            EpisodeInfo episode,
            int position,
            ArrayList<QualityOption> options,
            Dialog dialog
    ) {

        // Only options.get(0) is used, so the list must hold at least one entry; an empty list
        // throws here, and the dialog below is then not dismissed.
        CommentsController.AdsDelegate.play(
                owner.owner.delegate,
                media,
                episode,
                position,
                options.get(0).url
        );

        dialog.dismiss();

        return true;
    }
}
