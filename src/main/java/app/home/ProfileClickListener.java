/*
 * Handles three profile-area clicks for HomeFragment2. Kind 0 opens a full-screen bottom dialog of
 * chosen-for-you movies, kind 1 opens the profile editor, and any other kind opens the about URL.
 * The movie dialog mirrors the top-ten dialog in HomeClickListener, differing only in its title,
 * the "choosed" filter value, GridObserver kind 0 and the close listener's argument 3.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branodex.R;
import com.branodex.ui.profile.EditProfileActivity;
import app.ads2.AppUtils;
import android.view.ViewGroup;
import android.view.Gravity;
import java.util.Objects;

public final class ProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment2 owner;

    public ProfileClickListener(HomeFragment2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        HomeFragment2 owner = this.owner;
        switch (kind) {
            case 0:
                {
                    int flag = HomeFragment2.SCREEN_ID;
                    Objects.requireNonNull(owner);
                    Dialog dialog = new Dialog(owner.requireActivity());
                    WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0,
                            com.applovin.impl.adview.a0_2.c(dialog, 1, R.layout.dialog_movies_by_genres, false));
                    androidx.appcompat.widget.d_2.k(dialog, params);
                    // The same layout as the top-ten dialog.
                    params.gravity = Gravity.BOTTOM;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    RecyclerView genresView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                    ((TextView) dialog.findViewById(R.id.movietitle))
                            .setText(owner.requireActivity().getString(R.string.chosen_for_you));
                    // The filter is written before the observer is attached to the movie list.
                    owner.moviesViewModel.filter.setValue("choosed");
                    // The observer is bound to the view lifecycle and removed when the dialog is dismissed.
                    AppUtils.observeWhileShown(dialog, owner.moviesViewModel.getMovies(), owner.getViewLifecycleOwner(), new GridObserver(owner, genresView, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new app.ui.listeners.DialogDismissClickListener2(dialog, 3));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    return;
                }
            case 1:
                {
                    int flag = HomeFragment2.SCREEN_ID;
                    Objects.requireNonNull(owner);
                    // Launches EditProfileActivity; requireActivity throws IllegalStateException
                    // if the fragment is not attached.
                    owner.startActivity(new Intent(owner.requireActivity(), EditProfileActivity.class));
                    return;
                }
            default:
                // A null or whitespace-only about URL, for example " ", falls back to the URL in a
                // string resource.
                if (owner.settingsProvider.getSettings().getAboutUrl() != null && !owner.settingsProvider.getSettings().getAboutUrl().trim().isEmpty()) {
                    // The configured URL is launched from the activity and the fallback from the
                    // fragment; with no app for VIEW, startActivity throws
                    // ActivityNotFoundException.
                    owner.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(owner.settingsProvider.getSettings().getAboutUrl())));
                } else {
                    owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(owner.getString(R.string.yobex))));
                }
                return;
        }
    }
}
