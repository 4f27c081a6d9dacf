/*
 * Holds the card, title and image views of one list item so callers can reach them as fields. The
 * constructor stores the three views it is given, and inflate builds the view tree from the
 * item_discover layout using the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branodex.R;

public abstract class CardItemBinding  extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final CardView cardView;
    public final  TextView  titleView;
    public final ImageView imageView;
    public CardItemBinding(Object _bindingComponent, View _root

                                        , CardView cardView
                                        , TextView  titleView
                                        , ImageView imageView

        ) {
        // The 0 tells the base class that this binding watches no observable fields, so it never
        // registers change listeners.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.titleView = titleView;
        this.imageView = imageView;

            }

    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The attachToRoot flag is passed through, so when it is true the new view is added to
        // root at once.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_discover, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

}
