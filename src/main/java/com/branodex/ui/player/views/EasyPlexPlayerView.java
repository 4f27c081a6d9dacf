package com.branodex.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.branodex.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import contract.PlayerControls;

/**
 * The video surface with ExoPlayer's controls, carrying the screen's control state and the
 * unlock button that a locked screen shows over the video.
 */
public class EasyPlexPlayerView extends StyledPlayerView {
    private PlayerControls playerController;
    private final Button unlockButton;

    public EasyPlexPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        unlockButton = new Button(context);
        unlockButton.setId(R.id.unlock_btn_second);
        unlockButton.setText(R.string.player_unlock);
        unlockButton.setVisibility(View.GONE);
        addView(unlockButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                android.view.Gravity.CENTER));
    }

    public PlayerControls getPlayerController() {
        return playerController;
    }

    public void setPlayerController(PlayerControls playerController) {
        this.playerController = playerController;
    }

    /** The layer that holds the controls and the unlock button. */
    public View getControlView() {
        return this;
    }
}
