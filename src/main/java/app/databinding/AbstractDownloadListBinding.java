/*
 * Base binding that keeps the two views a download list needs, an empty-state LinearLayout and an
 * EmptyRecyclerView, each set once by a subclass constructor and never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.branodex.ui.downloadmanager.ui.customview.EmptyRecyclerView;

public abstract class AbstractDownloadListBinding extends ViewDataBinding {
   public final LinearLayout emptyView;

   public final EmptyRecyclerView mediaList;

   public AbstractDownloadListBinding(Object bindingComponent, View root_,
         LinearLayout emptyView, EmptyRecyclerView mediaList) {
      super(bindingComponent, root_, 0);
      this.emptyView = emptyView;
      this.mediaList = mediaList;
   }
}
