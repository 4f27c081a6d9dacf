/*
 * Dispatches taps for five screens from one View.OnClickListener: onClick switches on the
 * constructor's action id, casts the stored owner to the matching type, and either navigates or
 * opens a dialog. Ids without their own case leave the switch and fall through to the UserProfiles
 * code after it. The genre dialog branch feeds the home fragment's view-model list into the
 * dialog's RecyclerView while the dialog is shown.
 */
package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.d_2;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.mediation.j_2;
import com.branodex.R;
import com.branodex.ui.base.BaseActivity;
import com.branodex.ui.login.LoginActivity;
import com.branodex.ui.register.RegisterActivity;
import com.branodex.ui.streaming.StreamingetailsActivity;
import com.branodex.ui.users.UserProfiles;


import app.ui.listeners.DialogCloseClickListener;

import app.home.HomeFragment2;
import app.home.ListAttachObserver;
import app.ads2.AppUtils;
import android.view.ViewGroup;
import android.view.Gravity;

/**
 * Click listener shared by several screens; actionId selects the action and owner is its target.
 */
public final class a_2 implements View.OnClickListener {
    /**
     * Selects the branch; the owner must match the type that branch casts to.
     */
    public final int actionId;
    public final Object owner;

    public a_2(Object object, int n) {
        this.actionId = n;
        this.owner = object;
    }

    @Override
    public final void onClick(View object) {
        switch (this.actionId) {
            case 9: {
                StreamingetailsActivity activity = (StreamingetailsActivity)this.owner;
                // The transition override comes after onBackPressed so that it applies to the exit
                // that call starts.
                activity.onBackPressed();
                activity.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
                return;
            }
            case 8: {
                Context context = (RegisterActivity)this.owner;
                // The register screen is not finished, so Back from login returns to it.
                context.startActivity(new Intent(context, LoginActivity.class));
                return;
            }
            case 7: {
                LoginActivity activity = (LoginActivity)this.owner;
                activity.startActivity(new Intent(activity, BaseActivity.class));
                // Finishing drops login from the back stack once the user moves on.
                activity.finish();
                return;
            }
            case 6: {
                HomeFragment2 fragment = (HomeFragment2)this.owner;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached, so this branch needs a live host activity.
                Dialog dialog = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams params = j_2.d(0,
                        com.applovin.impl.adview.a0_2.c(dialog, 1, R.layout.dialog_movies_by_genres, false));
                d_2.k(dialog, params);
                // The dialog fills the screen
                // anchored at the bottom.
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle))
                        .setText(fragment.requireActivity().getString(R.string.latest_animes));
                // The list type is set on the view model before its items are observed.
                fragment.viewModel.listType.setValue("latestanimes");
                // Bound to the view lifecycle, so updates stop when the fragment's view is
                // destroyed, even if the dialog is still open.
                // Detached when the dialog goes away so each open only feeds its own list.
                AppUtils.observeWhileShown(dialog, fragment.viewModel.getItems(), fragment.getViewLifecycleOwner(), new ListAttachObserver(fragment, recyclerView, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            default: 
        }
        // Reached by any id other than 6 to 9; the owner must then be a UserProfiles, which is
        // finished once BaseActivity starts.
        UserProfiles profiles = (UserProfiles)this.owner;
        profiles.startActivity(new Intent(profiles, BaseActivity.class));
        profiles.finish();
    }
}
