/*
 * Holds the title and subtitle text views of one row. inflate builds the row from row_substitle
 * under the given parent and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.branodex.R;

public abstract class RowSubtitleBinding  extends ViewDataBinding {

    public final TextView subtitleView;
    public final  TextView  titleView;
    public RowSubtitleBinding(Object _bindingComponent, View _root

                                        , TextView  titleView
                                        , TextView  subtitleView


        ) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;

            }


    public static RowSubtitleBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // attachToRoot is always false, so the parent only supplies layout parameters and the
        // caller must add the returned root itself.
        return (RowSubtitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_substitle, root, false, null);
    }

}
