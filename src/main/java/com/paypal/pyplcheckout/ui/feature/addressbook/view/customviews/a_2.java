package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.branodex.R;
import com.branodex.ui.login.PasswordForget;

import app.api.Resource;
import app.ads2.DialogUtils;
import app.browse.SortSelectionListener;
import app.settings.handlers.SettingsStateObserver;

/**
 * Shared LiveData observer (an app dispatcher, not a checkout view); {@code kind} selects the
 * handler, and {@code target} must be the type that handler casts to. Any kind without its own
 * case is the settings' ended-subscription answer.
 */
public final class a_2 implements Observer {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 18:
                // The browse screen's sort choice: the sorted titles replace the grid's list.
                ((SortSelectionListener) this.target).fragment.categoryAdapter.submitList((PagedList) value);
                return;
            case 19: {
                // The forgotten-password request: the form comes back either way; a sent reset
                // code is announced, a failure shows the error dialog.
                PasswordForget forget = (PasswordForget) this.target;
                Resource result = (Resource) value;
                forget.binding.loader.setVisibility(View.GONE);
                forget.binding.formContainer.setVisibility(View.VISIBLE);
                if (result.status == Resource.Status.SUCCESS) {
                    Toast.makeText(forget, R.string.password_reset_code_sent, Toast.LENGTH_LONG).show();
                } else {
                    DialogUtils.showErrorDialog(forget, R.string.reset_code_failed, R.string.reset_code_failed_message);
                }
                return;
            }
            default:
                // Kind 22: the subscription was cancelled on the server; the settings screen
                // announces the end and restarts, as for an expired subscription.
                new SettingsStateObserver((com.branodex.ui.settings.SettingsActivity) this.target, 1).onChanged(value);
                return;
        }
    }
}
