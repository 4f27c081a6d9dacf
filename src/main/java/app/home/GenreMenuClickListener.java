/*
 * Handles three click actions on the home screen, picked by the kind value fixed at construction.
 * Kinds 0 and 1 each build a new bottom-anchored dialog from the genres layout and set its
 * heading. Each then writes a category key into the movies view model's title LiveData and
 * observes the view model's loaded data while the dialog is shown, passing results to an observer
 * that fills the dialog's RecyclerView. Any other kind opens the settings screen. Every click
 * builds a fresh dialog, so nothing is kept between clicks.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.d_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.DismissClickListener;
import app.ui.listeners.DismissDialogClickListener;

import com.applovin.impl.adview.a0_2;
import com.applovin.impl.mediation.j_2;
import com.branodex.R;
import com.branodex.ui.settings.SettingsActivity;
import app.ads2.AppUtils;
import android.view.ViewGroup;
import android.view.Gravity;

public final class GenreMenuClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int kind;

    /**
     * Host fragment, read by every branch for its activity, movies view model and view lifecycle
     * owner.
     */
    public final HomeFragment2 fragment;

    /**
     * Both values are stored without checks, so any kind other than 0 or 1, negative ones
     * included, reaches the settings branch.
     */
    public GenreMenuClickListener(HomeFragment2 homeFragment2, int i) {
        this.kind = i;
        this.fragment = homeFragment2;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Dialog dialog = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams params = j_2.d(0, a0_2.c(dialog, 1, R.layout.dialog_movies_by_genres, false));
                d_2.k(dialog, params);
                // A full-window sheet anchored at the bottom.
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // Both views are looked up inside the dialog's content. If the layout lacked
                // rv_movies_genres or movietitle, findViewById would return null and the setText
                // call would throw.
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(fragment.requireActivity().getString(R.string.most_popular));
                // The key is written before loadGenres is observed. This titleLiveData is shared
                // by every home listener branch that uses the movies view model, so the most
                // recently opened dialog decides its value.
                fragment.moviesViewModel.titleLiveData.setValue("popularmovies");
                // The observer is bound to the view lifecycle and is removed when the dialog is
                // dismissed.
                AppUtils.observeWhileShown(dialog, fragment.moviesViewModel.loadGenres(), fragment.getViewLifecycleOwner(), new RecyclerSetupObserver(fragment, recyclerView, 1));
                // The dialog is shown and the params are written to its window, then the close
                // button is wired and the pair is repeated.
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            case 1: {
                Dialog dialog2 = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams params2 = j_2.d(0, a0_2.c(dialog2, 1, R.layout.dialog_movies_by_genres, false));
                d_2.k(dialog2, params2);
                params2.gravity = Gravity.BOTTOM;
                params2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params2.height = ViewGroup.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView2 = (RecyclerView) dialog2.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog2.findViewById(R.id.movietitle)).setText(fragment.requireActivity().getString(R.string.trending_now));
                fragment.moviesViewModel.titleLiveData.setValue("trending");
                // Same flow as kind 0, but with the trending heading, the key "trending", and a
                // MultiSectionObserver in place of RecyclerSetupObserver.
                AppUtils.observeWhileShown(dialog2, fragment.moviesViewModel.loadGenres(), fragment.getViewLifecycleOwner(), new MultiSectionObserver(0, fragment, recyclerView2));
                dialog2.show();
                dialog2.getWindow().setAttributes(params2);
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog2, 3));
                dialog2.show();
                dialog2.getWindow().setAttributes(params2);
                return;
            }
            default:
                fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), SettingsActivity.class));
                return;
        }
    }
}
