/*
 * Declares the view fields for a download manager screen. The toolbar comes in as a nested
 * IncludedToolbarBinding, not a plain view. A subclass must pass every view through the
 * constructor and implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.branodex.ui.downloadmanager.ui.customview.EmptyRecyclerView;

import viewmodel.SettingsViewModel2;

public abstract class DownloadManagerBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final LinearLayout emptyContainer;

    public final ConstraintLayout rootLayout;

    public final TextView emptyText;

    @NonNull
    public final LinearLayout listContainer;

    public final EmptyRecyclerView recyclerView;

    @NonNull
    public final IncludedToolbarBinding contentLayout;

    @NonNull
    public final FrameLayout loaderContainer;

    /**
     * Not assigned by this class; it stays null until a subclass's setViewModel stores a value.
     */
    public SettingsViewModel2 viewModel;

    public DownloadManagerBinding(Object bindingComponent, View root, AppBarLayout appBarLayout, LinearLayout emptyContainer,
                                     ConstraintLayout rootLayout, TextView emptyText, LinearLayout listContainer,
                                     EmptyRecyclerView recyclerView, IncludedToolbarBinding contentLayout,
                                     FrameLayout loaderContainer) {
        // The 3 reserves three observable-field slots in ViewDataBinding, unlike the 0 passed by
        // the other bindings here.
        super(bindingComponent, root, 3);
        this.appBarLayout = appBarLayout;
        this.emptyContainer = emptyContainer;
        this.rootLayout = rootLayout;
        this.emptyText = emptyText;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.loaderContainer = loaderContainer;
    }

    public abstract void setViewModel(SettingsViewModel2 viewModel);
}
