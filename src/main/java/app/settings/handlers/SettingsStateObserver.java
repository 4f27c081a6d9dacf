/*
 * Reacts to LiveData updates by type. Type 0 receives a FavoriteState and, when its status is
 * "expired", logs out and watches sessionExpired with SettingsBalanceObserver type 1. That
 * observer shows the end-of-subscription toast and goes to splash. Any other type does that exit
 * itself, using ToastCompat on API level 25.
 */
package app.settings.handlers;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.branodex.ui.settings.SettingsActivity;
import com.branodex.ui.splash.SplashActivity;

import app.model.User;
import status.FavoriteState;
import me.drakeet.support.toast.ToastCompat;

public final class SettingsStateObserver implements Observer {
    public final int type;
    public final SettingsActivity activity;

    public SettingsStateObserver(SettingsActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        SettingsActivity activity = this.activity;
        switch (i) {
            case 0:
                FavoriteState favoriteState = (FavoriteState) obj;
                int i2 = SettingsActivity.DEFAULT_FLAG;
                activity.getClass();
                // Exact, case-sensitive match, and a null status throws. Any other status leaves
                // the screen as it is.
                if (favoriteState.getStatus().equals("expired")) {
                    activity.loginViewModel.logout();
                    // Registered after logout(), tied to the activity's lifecycle. Each expired
                    // update adds another observer.
                    activity.loginViewModel.sessionExpired.observe(activity, new SettingsBalanceObserver(activity, 1));
                    return;
                }
                return;
            default:
                User user = (User) obj;
                int i3 = SettingsActivity.DEFAULT_FLAG;
                activity.getClass();
                // API level 25 gets ToastCompat with a bad-token listener, while other levels use
                // Toast with duration 0 (LENGTH_SHORT).
                if (Build.VERSION.SDK_INT == 25) {
                    ToastCompat makeText = ToastCompat.makeText(activity, "You Subscription has ended !", 0);
                    makeText.setBadTokenListener(new com.applovin.exoplayer2.e.b.d_2(21));
                    makeText.show();
                } else {
                    Toast.makeText(activity, "You Subscription has ended !", 0).show();
                }
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                return;
        }
    }
}
