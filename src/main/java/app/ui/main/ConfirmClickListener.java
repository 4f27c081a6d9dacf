package app.ui.main;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.ads.callbacks.EpisodeAdapter;
import episodes.EpisodeChoiceListener;
import app.model.stream.HomeContent;
import media.EpisodeInfo;
import media.MediaItem2;
import streams.StreamSource;
import quality.QualityOption;
import app.ads2.AppUtils;

/**
 * Fields are typed by kind. Kind 0 expects EpisodeActionsHolder, MediaItem2, a String URL and a
 * StreamSource. Other kinds expect EpisodeChoiceListener, HomeContent, EpisodeInfo and a
 * QualityOption list. A mismatch throws ClassCastException on click.
 */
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

        switch (kind) {

            case 0: {

                openSource(
                        (ActionHelper.EpisodeActionsHolder) owner,

                        (MediaItem2) media,

                        (String) url,

                        position,

                        (StreamSource) options,

                        dialog
                );

                break;
            }

            default: {

                openEpisode(
                        (EpisodeChoiceListener) owner,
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

    /**
     * Always returns true. The dialog is hidden only after playback is started, so a throw from
     * playSource leaves it open.
     */
    private static boolean openSource(
            ActionHelper.EpisodeActionsHolder owner,
            MediaItem2 media,
            String url,
            int position,
            StreamSource source,
            Dialog dialog
    ) {

        AppUtils.playSource(
                owner.outer.context,
                media,
                url,
                position,
                source
        );

        dialog.hide();

        return true;
    }

    /**
     * Always plays the first quality option, so options must be non-empty or get(0) throws.
     * position is passed through unchanged.
     */
    private static boolean openEpisode(
            EpisodeChoiceListener owner,
            HomeContent media,
            EpisodeInfo episode,
            int position,
            ArrayList<QualityOption> options,
            Dialog dialog
    ) {

        EpisodeAdapter.EpisodeHolder.playEpisode(
                owner.parent.holder,
                media,
                episode,
                position,
                options.get(0).url
        );

        dialog.hide();

        return true;
    }
}
