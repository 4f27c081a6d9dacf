/*
 * Reacts to LiveData updates by type. Type 0 takes a HomeContent and shows its subscription plans
 * in a full-screen, bottom-aligned dialog with a horizontal list. Types 1 and higher treat the
 * update as the end of the subscription: they show a toast, start the splash screen and finish
 * settings. The default branch uses ToastCompat on API level 25 and a plain Toast otherwise.
 */
package app.settings.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.R;
import com.branodex.ui.settings.SettingsActivity;
import com.branodex.ui.splash.SplashActivity;

import java.util.List;

import plans.PlansAdapter;
import app.model2.SubscriptionPlan;
import settings.SettingsProvider;
import app.ui.listeners.MovieDismissClickListener;
import app.model.User;
import app.model.stream.HomeContent;
import me.drakeet.support.toast.ToastCompat;
import app.ads2.AppUtils;
import app.ads2.SpacingDecoration;

public final class SettingsPlansObserver implements Observer {
    public final int type;
    public final SettingsActivity activity;

    public SettingsPlansObserver(SettingsActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        SettingsActivity activity = this.activity;
        switch (i) {
            case 0:
                HomeContent homeContent = (HomeContent) obj;
                int i2 = SettingsActivity.DEFAULT_FLAG;
                activity.getClass();
                Dialog dialog = new Dialog(activity);
                // 1 is Window.FEATURE_NO_TITLE, requested before setContentView.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_plans_display);
                dialog.setCancelable(true);
                WindowManager.LayoutParams createLayoutParams = com.applovin.impl.mediation.j_2.d(0, dialog.getWindow());
                androidx.appcompat.widget.d_2.k(dialog, createLayoutParams);
                // 80 is Gravity.BOTTOM, and -1 below is MATCH_PARENT for both width and height.
                createLayoutParams.gravity = 80;
                createLayoutParams.width = -1;
                createLayoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycler_view_plans);
                PlansAdapter adapter = new PlansAdapter();
                recyclerView.setHasFixedSize(true);
                // Orientation 0 is horizontal, not reversed, so plans scroll sideways.
                recyclerView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                recyclerView.addItemDecoration(new SpacingDecoration(1, AppUtils.getSpacing(activity, 0)));
                recyclerView.setAdapter(adapter);
                List<SubscriptionPlan> plans = homeContent.getPlans();
                SettingsProvider settingsProvider = activity.subtitleHelper;
                // The adapter fields are assigned directly, so notifyDataSetChanged() is what
                // makes the list render them.
                adapter.items = plans;
                adapter.settingsProvider = settingsProvider;
                adapter.notifyDataSetChanged();
                dialog.findViewById(R.id.bt_close).setOnClickListener(new MovieDismissClickListener(dialog, 8));
                dialog.show();
                dialog.getWindow().setAttributes(createLayoutParams);
                return;
            // Same outcome as the default branch, but through AppUtils.showToast.
            case 1:
                User user = (User) obj;
                int i3 = SettingsActivity.DEFAULT_FLAG;
                activity.getClass();
                AppUtils.showToast(activity, "You Subscription has ended !");
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                return;
            default:
                User user2 = (User) obj;
                int i4 = SettingsActivity.DEFAULT_FLAG;
                activity.getClass();
                // Only on API level 25 does the toast go through ToastCompat with a bad-token
                // listener. Other levels use Toast directly with duration 0, which is
                // LENGTH_SHORT.
                if (Build.VERSION.SDK_INT == 25) {
                    ToastCompat makeText = ToastCompat.makeText(activity, "You Subscription has ended !", 0);
                    makeText.setBadTokenListener(new com.applovin.exoplayer2.c0_2(24));
                    makeText.show();
                } else {
                    Toast.makeText(activity, "You Subscription has ended !", 0).show();
                }
                // Splash is started before finish(), so back does not return to settings.
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                return;
        }
    }
}
