/*
 * Holds a profile row's title text, circular avatar and container as fields. Whoever calls the
 * constructor supplies the three views, in the order title, avatar, container, which differs from
 * the field order. It has no inflate method and no slot table.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ProfileItemBinding  extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final LinearLayout container;
    public final CircularImageView avatarView;
    public final  TextView  titleView;
    public ProfileItemBinding(Object _bindingComponent, View _root

                                        , TextView  titleView
                                        , CircularImageView avatarView
                                        , LinearLayout container

        ) {
        // 0 observable fields, so this binding never watches anything for changes.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.avatarView = avatarView;
        this.container = container;

            }

}
