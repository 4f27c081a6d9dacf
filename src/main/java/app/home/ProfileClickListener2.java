/*
 * Handles three click actions picked by kind. Kinds 0 and 1 open bottom-anchored list dialogs for
 * latest series and new releases. Each sets the heading, writes a category key into the movies
 * view model's shared title LiveData, and observes loaded data while the dialog is shown, feeding
 * an observer bound to the dialog's RecyclerView. Any other kind opens a profile screen chosen by
 * the profiles mode in the session settings.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.d_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.DialogCloseClickListener;
import app.ui.listeners.DialogDismissClickListener;

import com.applovin.impl.adview.a0_2;
import com.applovin.impl.mediation.j_2;
import com.branodex.R;
import com.branodex.ui.profile.EditProfileActivity;
import com.branodex.ui.users.UserProfiles;
import app.ads2.AppUtils;
import android.view.ViewGroup;
import android.view.Gravity;

public final class ProfileClickListener2 implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int kind;

    /**
     * Host fragment, supplying the activity, movies view model, session store and view lifecycle
     * owner.
     */
    public final HomeFragment2 fragment;

    public ProfileClickListener2(HomeFragment2 homeFragment2, int i) {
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
                // Gravity BOTTOM only matters if the window ends up smaller than the screen, since
                // width and height are both set to MATCH_PARENT.
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(fragment.requireActivity().getString(R.string.latest_series));
                // The same LiveData is written by the other home listeners, so the last dialog
                // opened decides which key it holds.
                fragment.moviesViewModel.titleLiveData.setValue("latestseries");
                // The observer is bound to the fragment's view and is removed when this dialog
                // closes.
                AppUtils.observeWhileShown(dialog, fragment.moviesViewModel.loadGenres(), fragment.getViewLifecycleOwner(), new ListAttachObserver(fragment, recyclerView, 2));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 6));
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
                ((TextView) dialog2.findViewById(R.id.movietitle)).setText(fragment.requireActivity().getString(R.string.new_releases));
                // Same flow as kind 0, except for the key "new" and a GridObserver with mode 0 in
                // place of ListAttachObserver.
                fragment.moviesViewModel.titleLiveData.setValue("new");
                AppUtils.observeWhileShown(dialog2, fragment.moviesViewModel.loadGenres(), fragment.getViewLifecycleOwner(), new GridObserver(fragment, recyclerView2, 0));
                dialog2.show();
                dialog2.getWindow().setAttributes(params2);
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog2, 3));
                dialog2.show();
                dialog2.getWindow().setAttributes(params2);
                return;
            }
            default:
                // Only profiles mode 1 opens the profile list. Any other value, for example 0 or
                // 2, opens the edit-profile screen.
                if (fragment.sessionStore.getSettings().getProfilesMode() == 1) {
                    fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), UserProfiles.class));
                    return;
                } else {
                    fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), EditProfileActivity.class));
                    return;
                }
        }
    }
}
