/*
 * Holds direct references to the views of a settings screen, together with an optional view model,
 * so screen code can reach each widget through a typed field instead of looking it up by id. The
 * constructor takes every view and the nested toolbar binding and stores each in a final field, so
 * the set of views is fixed once the object exists. A concrete subclass supplies setViewModel,
 * which is how a SettingsViewModel2 gets attached after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import viewmodel.SettingsViewModel2;

/**
 * Abstract because the wiring between viewModel and the views lives in the subclass that
 * implements setViewModel; this class only carries the references and the ViewDataBinding base
 * behaviour.
 */
public abstract class SettingsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TextView userEmail;

    @NonNull
    public final TextView userName;

    @NonNull
    public final Button packName;

    @NonNull
    public final SwitchCompat notificationSwitch;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout actionsLayout;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView versionText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final LinearLayout settingsLayout;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final LinearLayout toggleLayout;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView expiryText;

    @NonNull
    public final LinearLayout accountLayout;

    @NonNull
    public final LinearLayout privacyLayout;

    @NonNull
    public final LinearLayout aboutLayout;

    @NonNull
    public final CircularImageView userAvatar;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final Button resetButton;

    @NonNull
    public final LinearLayout optionsLayout;

    @NonNull
    public final LinearLayout extraLayout;

    @NonNull
    public final SwitchCompat darkModeSwitch;

    @NonNull
    public final SwitchCompat soundSwitch;

    @NonNull
    public final SwitchCompat vibrationSwitch;

    /**
     * A nested binding rather than a plain view, so toolbar widgets are reached through its own
     * fields, for example toolbarLayout followed by that binding's field name.
     */
    @NonNull
    public final IncludedToolbarBinding toolbarLayout;

    @NonNull
    public final SwitchCompat syncSwitch;

    public final LinearLayout upgradePanel;

    @NonNull
    public final Button pontos;

    @Nullable
    public SettingsViewModel2 viewModel;

    /**
     * Argument order differs from field order: pontos is passed between privacyLayout and
     * aboutLayout, and upgradePanel comes last. Because many parameters share the types
     * LinearLayout, Button or SwitchCompat, swapping two of them still compiles but binds the
     * wrong widget, so callers must follow this exact order.
     */
    public SettingsLayoutBinding(@Nullable Object bindingComponent, @NonNull View root, @NonNull LinearLayout headerLayout, @NonNull LinearLayout contentLayout, @NonNull AppBarLayout appBarLayout, @NonNull TextView userEmail, @NonNull TextView userName, @NonNull Button packName, @NonNull SwitchCompat notificationSwitch, @NonNull LinearLayout footerLayout, @NonNull LinearLayout actionsLayout, @NonNull Button secondaryButton, @NonNull TextView summaryText, @NonNull Button cancelButton, @NonNull LinearLayout detailsLayout, @NonNull ConstraintLayout rootLayout, @NonNull TextView statusText, @NonNull TextView versionText, @NonNull TextView emailText, @NonNull TextView nameText, @NonNull LinearLayout listLayout, @NonNull LinearLayout settingsLayout, @NonNull FrameLayout contentFrame, @NonNull LinearLayout toggleLayout, @NonNull Button actionButton, @NonNull TextView expiryText, @NonNull LinearLayout accountLayout, @NonNull LinearLayout privacyLayout, @NonNull Button pontos, @NonNull LinearLayout aboutLayout, @NonNull CircularImageView userAvatar, @NonNull NestedScrollView scrollContainer, @NonNull Button saveButton, @NonNull Button resetButton, @NonNull LinearLayout optionsLayout,
            @NonNull LinearLayout extraLayout, @NonNull SwitchCompat darkModeSwitch,
            @NonNull SwitchCompat soundSwitch, @NonNull SwitchCompat vibrationSwitch, @NonNull IncludedToolbarBinding toolbarLayout, @NonNull SwitchCompat syncSwitch, LinearLayout upgradePanel) {
        // The third argument is the local field count given to ViewDataBinding, which sizes its
        // table of observed observable fields; it must match the count the subclass uses when it
        // registers observers.
        super(bindingComponent, root, 3);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.appBarLayout = appBarLayout;
        this.userEmail = userEmail;
        this.userName = userName;
        this.packName = packName;
        this.notificationSwitch = notificationSwitch;
        this.footerLayout = footerLayout;
        this.actionsLayout = actionsLayout;
        this.secondaryButton = secondaryButton;
        this.summaryText = summaryText;
        this.cancelButton = cancelButton;
        this.detailsLayout = detailsLayout;
        this.rootLayout = rootLayout;
        this.statusText = statusText;
        this.versionText = versionText;
        this.emailText = emailText;
        this.nameText = nameText;
        this.listLayout = listLayout;
        this.settingsLayout = settingsLayout;
        this.contentFrame = contentFrame;
        this.toggleLayout = toggleLayout;
        this.actionButton = actionButton;
        this.expiryText = expiryText;
        this.accountLayout = accountLayout;
        this.privacyLayout = privacyLayout;
        this.aboutLayout = aboutLayout;
        this.userAvatar = userAvatar;
        this.scrollContainer = scrollContainer;
        this.saveButton = saveButton;
        this.resetButton = resetButton;
        this.optionsLayout = optionsLayout;
        this.extraLayout = extraLayout;
        this.darkModeSwitch = darkModeSwitch;
        this.soundSwitch = soundSwitch;
        this.vibrationSwitch = vibrationSwitch;
        this.toolbarLayout = toolbarLayout;
        this.syncSwitch = syncSwitch;
        this.upgradePanel = upgradePanel;
        this.pontos = pontos;
    }

    /**
     * Declared here and implemented by the subclass, so screens can attach or replace the view
     * model through this abstract type; passing null is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable SettingsViewModel2 viewModel);
}
