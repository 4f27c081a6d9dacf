/*
 * Handles home-screen clicks that open a dialog or another screen; each instance is bound to a
 * HomeFragment2 and a kind. The top-ten and clear-list kinds build a new Dialog, size its window
 * through layout params applied once the dialog is showing, and wire its close button to
 * DialogDismissClickListener2. The login and support kinds only launch intents. The top-ten dialog
 * writes the movies view model's filter before attaching a GridObserver to the movie list.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branodex.R;
import com.branodex.ui.login.LoginActivity;

import java.util.Objects;

import app.ui.listeners.DialogDismissClickListener2;
import app.ads2.AppUtils;
import android.view.ViewGroup;
import android.view.Gravity;

/**
 * kind selects the click action: 0 opens the top-ten dialog, 1 opens login, 2 opens the
 * support link, and any other value opens the clear-list dialog.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment2 owner;

    public HomeClickListener(HomeFragment2 owner, int kind) {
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
                    // A new dialog is built on the fragment's activity for each click;
                    // requireActivity throws IllegalStateException if the fragment is not
                    // attached.
                    Dialog dialog = new Dialog(owner.requireActivity());
                    WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0,
                            com.applovin.impl.adview.a0_2.c(dialog, 1, R.layout.dialog_movies_by_genres, false));
                    androidx.appcompat.widget.d_2.k(dialog, params);
                    // The genre dialog fills the
                    // screen from the bottom.
                    params.gravity = Gravity.BOTTOM;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    RecyclerView genresView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                    ((TextView) dialog.findViewById(R.id.movietitle))
                            .setText(owner.requireActivity().getString(R.string.top_ten));
                    // The filter is written before observeWhileShown attaches GridObserver kind 1
                    // to the movie list.
                    owner.moviesViewModel.filter.setValue("topteen");
                    // The observer is bound to the view lifecycle and is removed when the dialog
                    // is dismissed or the fragment's view is destroyed.
                    AppUtils.observeWhileShown(dialog, owner.moviesViewModel.getMovies(), owner.getViewLifecycleOwner(), new GridObserver(owner, genresView, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    // The close listener gets argument 5 here, while the clear-list and
                    // chosen-for-you dialogs pass 3.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(dialog, 5));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    return;
                }
            case 1:
                {
                    int flag = HomeFragment2.SCREEN_ID;
                    Objects.requireNonNull(owner);
                    // Launches LoginActivity from the fragment, using its activity as the context.
                    owner.startActivity(new Intent(owner.requireActivity(), LoginActivity.class));
                    return;
                }
            case 2:
                // A null or whitespace-only support URL falls back to the URL in a string
                // resource; for example, "  " trims to empty and takes the fallback.
                if (owner.settingsProvider.getSettings().getSupportUrl() != null && !owner.settingsProvider.getSettings().getSupportUrl().trim().isEmpty()) {
                    // The configured URL is launched from the activity and the fallback from the
                    // fragment; either call throws ActivityNotFoundException if no app handles the
                    // VIEW intent.
                    owner.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(owner.settingsProvider.getSettings().getSupportUrl())));
                } else {
                    owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(owner.getString(R.string.yobex))));
                }
                return;
            default:
                {
                    int flag = HomeFragment2.SCREEN_ID;
                    Objects.requireNonNull(owner);
                    Dialog dialog = new Dialog(owner.requireActivity());
                    // The dialog has no title bar and is cancelable, so the back key closes it.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.clear_mylist);
                    dialog.setCancelable(true);
                    Window window = dialog.getWindow();
                    Objects.requireNonNull(window);
                    WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0, window);
                    androidx.appcompat.widget.d_2.k(dialog, params);
                    // Unlike the full-screen genre dialogs, this one wraps its content in both
                    // directions.
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    dialog.findViewById(R.id.bt_getcode)
                            .setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(3, owner, dialog));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(dialog, 3));
                    dialog.show();
                    // The params are applied after show, once the dialog's window is displayed.
                    dialog.getWindow().setAttributes(params);
                    return;
                }
        }
    }
}
