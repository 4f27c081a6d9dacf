package app.ui.main;

import android.app.Dialog;
import android.view.View;

import app.ads2.AppUtils;
import app.cast.ui.CommentsController;
import app.model.stream.HomeContent;

/**
 * The MX Player button of the player sheet that a continue-watching replay opens after its video
 * is picked: the picked video of the episode opens in MX Player and the sheet hides. Its one
 * caller passes kind 2.
 */
public final class PlayerChoiceClickListener implements View.OnClickListener {
    public final CommentsController.AdsDelegate.PlayerPresenterCallback target;
    public final HomeContent content;
    public final int position;
    public final Dialog dialog;

    public PlayerChoiceClickListener(CommentsController.AdsDelegate.PlayerPresenterCallback target, HomeContent content,
                                     int position, Dialog dialog, int kind) {
        this.target = target;
        this.content = content;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        CommentsController controller = target.delegate.controller;
        AppUtils.startMxPlayer(controller.context, content.getData().get(0).getVideos().get(position).getLink(), content, controller.settings);
        dialog.hide();
    }
}
