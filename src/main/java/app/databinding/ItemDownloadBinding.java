package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a download-source row: the server name in a clickable row.
 */
public abstract class ItemDownloadBinding extends ViewDataBinding {
    public final LinearLayout itemLayout;

    public final TextView titleText;

    public ItemDownloadBinding(Object _bindingComponent, View _root
            , LinearLayout itemLayout
            , TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.itemLayout = itemLayout;
        this.titleText = titleText;
    }
}
