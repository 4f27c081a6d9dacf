package app.home;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.ads2.AppUtils;
import app.cast.ui.CommentsController;
import app.model.User;

import com.branodex.R;
import com.branodex.ui.splash.SplashActivity;

import subscription.SubscriptionStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Home screen observer; kind selects which LiveData result is handled.
public final class SubscriptionObserver implements Observer {
    /**
     * 0 handles a SubscriptionStatus, 1 the continue-watching list, and any other value the
     * ended-subscription exit.
     */
    public final int kind;
    public final HomeFragment2 owner;

    public SubscriptionObserver(HomeFragment2 homeFragment, int i) {
        this.kind = i;
        this.owner = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment2 homeFragment = this.owner;
        switch (this.kind) {
            case 0:
                SubscriptionStatus subscriptionStatus = (SubscriptionStatus) obj;
                int i = HomeFragment2.staticFlag;
                homeFragment.getClass();
                if (subscriptionStatus != null) {
                    // activeStatusId is parsed on every call, so a non-numeric value throws
                    // NumberFormatException, and a null details object or id throws
                    // NullPointerException. For example, id 3 with activeStatusId "3" takes the
                    // match branch.
                    if (subscriptionStatus.getDetails().getId().intValue() == Integer.parseInt(homeFragment.activeStatusId)) {
                        // Each putString is followed by its own apply(), which writes the
                        // preferences asynchronously.
                        homeFragment.editor.putString(homeFragment.modeKey, homeFragment.activeModeValue).apply();
                        // The status value is stored under "brx" only when the ids match.
                        homeFragment.editor.putString("brx", subscriptionStatus.getValue()).apply();
                        return;
                    }
                    // A non-matching id stores defaultModeValue under the same modeKey, which
                    // replaces any active mode written earlier.
                    homeFragment.editor.putString(homeFragment.modeKey, homeFragment.defaultModeValue).apply();

                    // Fall back to the default ad network setup
                    homeFragment.settingsProvider.getSettings().setAdsAppId("YOUR_UNITY_GAME_ID");
                    // The ad fields are changed on the settings object returned by
                    // settingsProvider, not through the preferences editor used above.
                    homeFragment.settingsProvider.getSettings().setAdNetwork("UnityAds");
                    homeFragment.settingsProvider.getSettings().setBannerUnitId("YOUR_BANNER_PLACEMENT_ID");
                    homeFragment.settingsProvider.getSettings().setInterstitialUnitId("YOUR_INTERSTITIAL_PLACEMENT_ID");
                    homeFragment.settingsProvider.getSettings().setRewardUnitId("YOUR_REWARDED_PLACEMENT_ID");
                    return;
                }
                // A null status changes neither preferences nor settings.
                return;
            case 1:
                List list = (List) obj;
                int i2 = HomeFragment2.staticFlag;
                homeFragment.getClass();
                // A copy of the list is reversed, so the list held by the LiveData keeps its
                // order.
                list = new ArrayList(list);
                // For an emitted [a, b, c] the adapter gets [c, b, a].
                Collections.reverse(list);
                CommentsController commentsController = homeFragment.continueWatchingAdapter;
                commentsController.items = list;
                commentsController.notifyDataSetChanged();
                // The adapter is attached again on every update, which also covers a list that had
                // no adapter yet.
                homeFragment.binding.continueWatchingList.setAdapter(homeFragment.continueWatchingAdapter);
                // An empty list hides the layout with View.GONE and sets the plain title.
                if (homeFragment.continueWatchingAdapter.getItemCount() == 0) {
                    homeFragment.binding.continueWatchingLayout.setVisibility(8);
                    homeFragment.binding.continueWatchingTitle.setText(homeFragment.getString(R.string.continue_watching));
                    return;
                }
                // With items, the title is the continue_watching text followed by " como " and the
                // config's name, which differs from the plain title set for an empty list.
                homeFragment.binding.continueWatchingTitle.setText(homeFragment.getString(R.string.continue_watching) + " como " + homeFragment.configProvider.getConfig().getName());
                homeFragment.binding.continueWatchingLayout.setVisibility(0);
                return;
            default:
                User user = (User) obj;
                int i3 = HomeFragment2.staticFlag;
                // Nothing here is conditional, so the toast and restart run for every value this
                // observer receives, including null.
                AppUtils.showToast(homeFragment.requireActivity(), "You Subscription has ended !");
                homeFragment.startActivity(new Intent(homeFragment.requireActivity(), SplashActivity.class));
                homeFragment.requireActivity().finish();
                return;
        }
    }
}
