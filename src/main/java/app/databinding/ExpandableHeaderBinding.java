/*
 * Holds the title view, header, content, ExpandableLayout and ExpansionHeader of a collapsible
 * section. Subclasses pass the views in and store the title string through setTitle.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.branodex.ui.downloadmanager.ui.customview.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Custom Expandable Header
 */
public abstract class ExpandableHeaderBinding extends ViewDataBinding {

    public final TextView titleView;
    public final View headerView;
    public final View contentView;
    public final ExpandableLayout expandableLayout;
    public final ExpansionHeader expansionHeader;
    /**
     * Not final and not set by this class; setTitle is the path that fills it.
     */
    public String title;

    public ExpandableHeaderBinding(Object _bindingComponent, View _root, TextView titleView, View headerView, View contentView,
                                   ExpandableLayout expandableLayout, ExpansionHeader expansionHeader) {
        // The 0 means no observable fields are tracked for change callbacks.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.headerView = headerView;
        this.contentView = contentView;
        this.expandableLayout = expandableLayout;
        this.expansionHeader = expansionHeader;
    }

    public abstract void setTitle(String title);
}
