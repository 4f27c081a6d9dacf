/*
 * Abstract data-binding base that keeps one RelativeLayout supplied by a concrete subclass and
 * tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeLayoutBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout relativeLayout;

  public RelativeLayoutBinding(Object _bindingComponent, View _root,
      RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, 0);
    this.relativeLayout = relativeLayout;
  }
}
