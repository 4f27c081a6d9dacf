package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder that takes the card, title and image in that order. Zero means no observable
 * fields are tracked.
 */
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
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.titleView = titleView;
        this.imageView = imageView;

            }

}
