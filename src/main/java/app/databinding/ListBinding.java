/*
 * Abstract data-binding base for a list layout. It is built either from a frame plus a
 * ConstraintLayout container or from a RecyclerView alone.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

  @Nullable
  public final ViewGroup container;
  /**
   * Not final, so the RecyclerView constructor may skip it; for bindings built that way it stays
   * null.
   */
  @Nullable
  public FrameLayout frame;

  public ListBinding(Object _bindingComponent, View _root,
      FrameLayout frame, ConstraintLayout container) {
    super(_bindingComponent, _root, 0);
    this.frame = frame;
    this.container = container;
  }

  public ListBinding(Object _bindingComponent, View _root,
      RecyclerView container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }
}
