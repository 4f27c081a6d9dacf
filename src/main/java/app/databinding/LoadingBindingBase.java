/*
 * Declares the loading view's binding: one typed ProgressBar field and the view model that the
 * concrete subclass reads when it binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import se.BindingModel;

public abstract class LoadingBindingBase extends ViewDataBinding {

    public final android.widget.ProgressBar progressBar;

    public BindingModel mViewModel;

    public LoadingBindingBase(Object _bindingComponent, View _root,
        android.widget.ProgressBar progressBar
) {
        // The 1 reserves one observed-field slot, which the subclass fills with the view model's
        // fetch status LiveData.
        super(_bindingComponent, _root, 1);
        this.progressBar = progressBar;
    }
    public abstract void setViewModel(BindingModel viewModel);
}
