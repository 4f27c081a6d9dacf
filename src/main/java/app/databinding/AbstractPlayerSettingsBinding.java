package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import player.ui.PlayerStateHolder;

/**
 * Base shared by the player's settings sheet, which keeps no views, and the premium title card,
 * which keeps its root.
 */
public abstract class AbstractPlayerSettingsBinding extends ViewDataBinding {
    public final View rootLayout;

    public PlayerStateHolder playerState;

    public AbstractPlayerSettingsBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = _root;
    }

    public AbstractPlayerSettingsBinding(Object _bindingComponent, View _root, FrameLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
