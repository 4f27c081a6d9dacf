/*
 * Holds the views of one comment row so a subclass can fill them. The constructor only stores the
 * references it is handed, and the base class is told to observe no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Base for a comment row: author avatar and name, time, text and an options button.
 */
public abstract class AbstractCommentBinding extends ViewDataBinding {
    public final ImageView moreCommentOptions;

    public final RelativeLayout rootLayout;

    public final TextView textViewContentItemComment;

    public final TextView textViewNameItemComment;

    public final TextView textViewTimeItemComment;

    public final CircularImageView userImg;

    public AbstractCommentBinding(Object _bindingComponent, View _root
            , ImageView moreCommentOptions
            , RelativeLayout rootLayout
            , TextView textViewContentItemComment
            , TextView textViewNameItemComment
            , TextView textViewTimeItemComment
            , CircularImageView userImg) {
        // The 0 is the count of observable local fields the binding tracks. With none, no data
        // change triggers a rebind, so the row's views change only when code sets them.
        super(_bindingComponent, _root, 0);
        this.moreCommentOptions = moreCommentOptions;
        this.rootLayout = rootLayout;
        this.textViewContentItemComment = textViewContentItemComment;
        this.textViewNameItemComment = textViewNameItemComment;
        this.textViewTimeItemComment = textViewTimeItemComment;
        this.userImg = userImg;
    }
}
