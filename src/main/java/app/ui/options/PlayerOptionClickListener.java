package app.ui.options;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.ads2.AppUtils;
import app.cast.ui.CommentsController;
import app.cast.ui.StreamQualityCallback;
import quality.QualityOption;

/**
 * The VLC button of the player sheet that a continue-watching entry opens when no quality choice
 * was asked for: the first resolved quality's link opens in VLC and the sheet hides. {@code kind}
 * names the sheet: 7 a StreamQualityCallback's.
 */
public final class PlayerOptionClickListener implements View.OnClickListener {
    public final Object host;
    public final Object items;
    public final Object item;
    public final Dialog dialog;
    public final int kind;

    public PlayerOptionClickListener(Object host, Object items, Object item, Dialog dialog, int kind) {
        this.host = host;
        this.items = items;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 7: {
                CommentsController controller = ((StreamQualityCallback) host).handler.delegate.controller;
                String url = ((QualityOption) ((ArrayList) items).get(0)).url;
                AppUtils.startVlcPlayer(controller.context, url, item, controller.settings);
                dialog.hide();
                break;
            }
        }
    }
}
