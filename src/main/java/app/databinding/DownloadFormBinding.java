/*
 * Collects the views of a download form and holds the form's view model for a subclass that
 * implements setViewModel. The constructor stores each view as given and tells ViewDataBinding to
 * reserve three local observable fields, which a subclass can use to watch values and rebind when
 * they change. Screen code reads input through these fields and sets the view model after the
 * binding exists.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.branodex.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.branodex.ui.downloadmanager.ui.customview.FixHintTextInputEditText;

import net.cachapa.expandablelayout.ExpandableLayout;

import viewmodel.DownloadFormViewModel;

public abstract class DownloadFormBinding extends ViewDataBinding {

    public final ImageButton backButton;
    public final ExpandableLayout expandableSection;
    public final LinearLayout headerContainer;
    /**
     * nameInput and addressInput use the app's FixHintTextInputEditText; the other text inputs are
     * plain TextInputEditText.
     */
    public final FixHintTextInputEditText nameInput;
    public final ImageButton clearNameButton;
    public final TextInputEditText emailInput;
    public final ExpansionHeader expansionHeader;
    public final ContentLoadingProgressBar loadingIndicator;
    public final ImageButton moreButton;
    public final TextView titleText;
    /**
     * emailLayout, passwordLayout and confirmLayout are TextInputLayout wrappers, separate objects
     * from the TextInputEditText fields. Entered text is read from the input fields, not from
     * these layouts.
     */
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final TextInputLayout confirmLayout;
    public final TextInputEditText passwordInput;
    public final TextInputEditText confirmInput;
    public final RelativeLayout footerLayout;
    public final AppCompatSeekBar volumeSeekBar;
    public final TextInputEditText phoneInput;
    public final FixHintTextInputEditText addressInput;
    public final ImageButton deleteButton;
    /**
     * firstCheckBox, secondCheckBox and thirdCheckBox share one type and are told apart only by
     * their position in the constructor.
     */
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final TextInputEditText noteInput;
    public final TextView hintText;
    public final CheckBox thirdCheckBox;
    public final ImageButton closeButton;
    public final Spinner countrySpinner;
    /**
     * Not final, and the constructor does not set it, so it stays null until something assigns it.
     */
    public DownloadFormViewModel mViewModel;

    public DownloadFormBinding(Object _bindingComponent, View _root
        , ImageButton backButton, ExpandableLayout expandableSection, LinearLayout headerContainer
        , FixHintTextInputEditText nameInput, ImageButton clearNameButton
        , TextInputEditText emailInput, ExpansionHeader expansionHeader
        , ContentLoadingProgressBar loadingIndicator, ImageButton moreButton, TextView titleText
        , TextInputLayout emailLayout, TextInputLayout passwordLayout
        , TextInputLayout confirmLayout, TextInputEditText passwordInput
        , TextInputEditText confirmInput, RelativeLayout footerLayout
        , AppCompatSeekBar volumeSeekBar, TextInputEditText phoneInput
        , FixHintTextInputEditText addressInput, ImageButton deleteButton
        , CheckBox firstCheckBox, CheckBox secondCheckBox, TextInputEditText noteInput
        , TextView hintText, CheckBox thirdCheckBox, ImageButton closeButton
        , Spinner countrySpinner) {
        // Three local field slots, unlike the zero that the other bindings here pass.
        super(_bindingComponent, _root, 3);
        this.backButton = backButton;
        this.expandableSection = expandableSection;
        this.headerContainer = headerContainer;
        this.nameInput = nameInput;
        this.clearNameButton = clearNameButton;
        this.emailInput = emailInput;
        this.expansionHeader = expansionHeader;
        this.loadingIndicator = loadingIndicator;
        this.moreButton = moreButton;
        this.titleText = titleText;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.confirmLayout = confirmLayout;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.footerLayout = footerLayout;
        this.volumeSeekBar = volumeSeekBar;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.deleteButton = deleteButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.noteInput = noteInput;
        this.hintText = hintText;
        this.thirdCheckBox = thirdCheckBox;
        this.closeButton = closeButton;
        this.countrySpinner = countrySpinner;
    }

    /**
     * Implemented by a subclass. The constructor does not call it, so a new binding has no view
     * model until this runs.
     */
    public abstract void setViewModel(DownloadFormViewModel viewModel);
}
