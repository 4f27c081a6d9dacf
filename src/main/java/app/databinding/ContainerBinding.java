/*
 * Abstract data-binding base that keeps a divider and start and end containers, all passed in once
 * by a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

  @NonNull
  public final View divider;
  @NonNull
  public final ViewGroup endContainer;
  @NonNull
  public final ViewGroup startContainer;

  public ContainerBinding(Object _bindingComponent, View _root,
      ViewGroup endContainer, ViewGroup startContainer, View divider) {
    // The 0 tells ViewDataBinding that this binding watches no observable fields.
    super(_bindingComponent, _root, 0);
    this.endContainer = endContainer;
    this.startContainer = startContainer;
    this.divider = divider;
  }
}
