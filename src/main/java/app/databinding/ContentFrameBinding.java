/*
 * Abstract data-binding base holding a root ConstraintLayout and three FrameLayouts (center, left,
 * right), all passed in once by a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentFrameBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout centerFrame;
  @NonNull
  public final FrameLayout leftFrame;
  @NonNull
  public final FrameLayout rightFrame;
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Arguments are matched by position, so a subclass must pass the center, left and right frames
   * and then the root layout; 0 observable fields are tracked.
   */
  public ContentFrameBinding(Object _bindingComponent, View _root,
      FrameLayout centerFrame, FrameLayout leftFrame, FrameLayout rightFrame,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.centerFrame = centerFrame;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.rootLayout = rootLayout;
  }
}
