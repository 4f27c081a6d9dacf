/*
 * Abstract binding base for a text input layout that keeps the edit text and its TextInputLayout
 * as final fields, plus a BindingModel view model that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.branodex.ui.downloadmanager.ui.customview.FixHintTextInputEditText;

import se.BindingModel;

public abstract class EditTextInputBinding extends ViewDataBinding {
    @NonNull
    public final FixHintTextInputEditText editText;
    @NonNull
    public final TextInputLayout inputLayout;
    // variables
    public BindingModel mViewModel;
    /**
     * Subclasses store the model in mViewModel and decide how it is applied to the views.
     */
    public abstract void setViewModel(@Nullable BindingModel viewModel);
    public EditTextInputBinding(Object _bindingComponent, View _root
        , FixHintTextInputEditText editText
        , TextInputLayout inputLayout
    ) {
        // The 2 reserves two observed-field slots in ViewDataBinding for the subclass to register
        // observables in.
        super(_bindingComponent, _root, 2);
        this.editText = editText;
        this.inputLayout = inputLayout;
    }

}
