package app.ui;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.ads.callbacks.CastQualityCallback;
import app.ads2.AppUtils;
import app.cast.ui.CommentsController;
import app.cast.ui.StreamQualityCallback;
import quality.QualityOption;

/**
 * An external-player button of the player sheets that the quality pickers open: the quality's link
 * opens in the player the button names and the sheet hides. {@code kind} names the picker and the
 * button: 9 MX Player for an episode of the anime season list (a CastQualityCallback), 11 VLC for a
 * movie (a QualityChooserCallback), 12 MX Player for a continue-watching entry (a
 * StreamQualityCallback).
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final Object host;
    public final Object items;
    public final Object item;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public MultiActionClickListener(Object host, Object items, int position, Object item, Dialog dialog, int kind) {
        this.host = host;
        this.items = items;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    /** The (host, items, item, position) order of the movie sheet (kind 11). */
    public MultiActionClickListener(Object host, Object items, Object item, int position, Dialog dialog, int kind) {
        this(host, items, position, item, dialog, kind);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 9: {
                CastQualityCallback callback = (CastQualityCallback) host;
                String url = ((QualityOption) ((ArrayList) items).get(position)).url;
                AppUtils.startMxPlayer(callback.holder.adapter.context, url, item, callback.holder.adapter.settingsProvider);
                dialog.hide();
                break;
            }
            case 11: {
                // The VLC button of a movie's player sheet (a QualityChooserCallback that asked for
                // no quality choice): the first quality's link opens in VLC.
                CommentsController controller = ((app.cast.ui.QualityChooserCallback) host).handler.delegate.controller;
                String url = ((QualityOption) ((ArrayList) items).get(0)).url;
                AppUtils.startVlcPlayer(controller.context, url, item, controller.settings);
                dialog.hide();
                break;
            }
            case 12: {
                CommentsController controller = ((StreamQualityCallback) host).handler.delegate.controller;
                String url = ((QualityOption) ((ArrayList) items).get(position)).url;
                AppUtils.startMxPlayer(controller.context, url, item, controller.settings);
                dialog.hide();
                break;
            }
        }
    }
}
