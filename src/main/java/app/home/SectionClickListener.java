/*
 * Handles three click actions picked by kind. Kinds 0 and 1 open bottom-anchored list dialogs for
 * this week's additions and popular series. The two differ only in heading, in the category key
 * written to the movies view model's title LiveData, and in the mode number given to
 * GridSetupObserver (1 or 2). Any other kind asks the hosting BaseActivity to show a new
 * SubscriptionFragment.
 */
package app.home;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.d_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.DialogDismissClickListener2;

import com.applovin.impl.adview.a0_2;
import com.applovin.impl.mediation.j_2;
import com.branodex.R;
import com.branodex.ui.base.BaseActivity;

import subscription.SubscriptionFragment;
import app.ads2.AppUtils;
import android.view.ViewGroup;
import android.view.Gravity;

public final class SectionClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int kind;

    /**
     * Host fragment, supplying the activity, movies view model and view lifecycle owner.
     */
    public final HomeFragment2 fragment;

    /**
     * There is no range check, so any kind other than 0 or 1 reaches the subscription branch.
     */
    public SectionClickListener(HomeFragment2 homeFragment2, int i) {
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
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(fragment.requireActivity().getString(R.string.new_this_week));
                // This key lands in the title LiveData that the other home listeners also write
                // to.
                fragment.moviesViewModel.titleLiveData.setValue("thisweek");
                // Both dialog branches use GridSetupObserver with their own RecyclerView. The last
                // argument tells them apart: 1 here, 2 for popular series.
                AppUtils.observeWhileShown(dialog, fragment.moviesViewModel.loadGenres(), fragment.getViewLifecycleOwner(), new GridSetupObserver(fragment, recyclerView, 1));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(dialog, 4));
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
                ((TextView) dialog2.findViewById(R.id.movietitle)).setText(fragment.requireActivity().getString(R.string.popular_series));
                // Same sequence as kind 0, with the popular-series heading, the key
                // "popularseries" and observer mode 2.
                fragment.moviesViewModel.titleLiveData.setValue("popularseries");
                AppUtils.observeWhileShown(dialog2, fragment.moviesViewModel.loadGenres(), fragment.getViewLifecycleOwner(), new GridSetupObserver(fragment, recyclerView2, 2));
                dialog2.show();
                dialog2.getWindow().setAttributes(params2);
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(dialog2, 5));
                dialog2.show();
                dialog2.getWindow().setAttributes(params2);
                return;
            }
            default:
                ((BaseActivity) fragment.requireActivity()).showFragment(new SubscriptionFragment(), SubscriptionFragment.class.getSimpleName());
                return;
        }
    }
}
