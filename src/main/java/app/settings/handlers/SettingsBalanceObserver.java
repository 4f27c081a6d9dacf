/*
 * Reacts to LiveData updates from the settings screen. Type 0 receives an ActiveStatus and, when
 * it is not positive, refreshes the login view model and starts observing its balance. Any other
 * type treats the update as the end of the subscription: it shows a toast, opens the splash screen
 * and finishes the settings screen.
 */
package app.settings.handlers;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.branodex.ui.settings.SettingsActivity;
import com.branodex.ui.splash.SplashActivity;

import app.model.ActiveStatus;
import app.model.User;
import app.ads2.AppUtils;

public final class SettingsBalanceObserver implements Observer {
    public final int type;
    public final SettingsActivity activity;

    public SettingsBalanceObserver(SettingsActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        SettingsActivity activity = this.activity;
        switch (i) {
            case 0:
                ActiveStatus activeStatus = (ActiveStatus) obj;
                int i2 = SettingsActivity.DEFAULT_FLAG;
                activity.getClass();
                // intValue() unboxes, so a null active value throws. Zero or a negative count
                // triggers the refresh, for example 0 refreshes and 1 returns without doing
                // anything.
                if (activeStatus.getActive().intValue() <= 0) {
                    activity.loginViewModel.refresh();
                    // Each qualifying update registers another observer on balanceLive, tied to
                    // the activity's lifecycle.
                    activity.loginViewModel.balanceLive.observe(activity, new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.a_2(activity, 22));
                    return;
                }
                return;
            default:
                User user = (User) obj;
                int i3 = SettingsActivity.DEFAULT_FLAG;
                activity.getClass();
                AppUtils.showToast(activity, "You Subscription has ended !");
                // The splash screen starts before finish(), so the user leaves settings and cannot
                // go back to it.
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                return;
        }
    }
}
