/*
 * Responds to three kinds of home-screen LiveData for the owning HomeFragment2. Kind 0 builds a
 * full-screen dialog that lists HomeContent's subscription plans in a horizontal RecyclerView with
 * a PlansAdapter; the subscribe click in HomeClickListener2 registers it. Kind 1 feeds trending
 * items into the trending adapter and toggles that section by item count. Any other kind reads an
 * ActiveStatus, and when the status is not positive it loads the subscription and observes it with
 * ShowListObserver kind 3. That observer ends the session when a non-null User arrives.
 */
package app.home;

import android.app.Dialog;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AppUtils;
import app.ads2.SpacingDecoration;
import app.model.ActiveStatus;
import app.model.stream.HomeContent;
import app.model2.SubscriptionPlan;
import app.ui.EpisodeAdapter2;
import app.ui.listeners.DialogDismissClickListener;

import com.branodex.R;

import settings.SettingsProvider;

import plans.PlansAdapter;

import java.util.List;

import media.MediaItem2;

// Home screen observer; kind selects which LiveData result is handled.
public final class PlansObserver implements Observer {
    /**
     * 0 selects the plans dialog, 1 trending, and any other value the ActiveStatus check.
     */
    public final int kind;
    public final HomeFragment2 owner;

    public PlansObserver(HomeFragment2 homeFragment, int i) {
        this.kind = i;
        this.owner = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment2 homeFragment = this.owner;
        switch (this.kind) {
            case 0:
                // Each emission builds and shows a new dialog, so every value plansData delivers
                // to this observer opens another plans screen.
                HomeContent homeContent = (HomeContent) obj;
                int i = HomeFragment2.staticFlag;
                homeFragment.getClass();
                // Show the subscription plans in a full-screen dialog
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                WindowManager.LayoutParams layoutParams = com.applovin.impl.mediation.j_2.d(0,
                        com.applovin.impl.adview.a0_2.c(dialog, 1, R.layout.dialog_plans_display, true));
                androidx.appcompat.widget.d_2.k(dialog, layoutParams);
                // 80 is Gravity.BOTTOM, and -1 for width and height is
                // ViewGroup.LayoutParams.MATCH_PARENT.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycler_view_plans);
                PlansAdapter plansAdapter = new PlansAdapter();
                // Orientation 0 is LinearLayoutManager.HORIZONTAL and reverseLayout is false, so
                // plans scroll sideways from the left.
                recyclerView.setLayoutManager(new LinearLayoutManager(homeFragment.requireActivity(), 0, false));
                recyclerView.addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(homeFragment.requireActivity(), 0)));
                // The adapter is attached while still empty; the plans list and settings provider
                // are assigned to it just below and then refreshed.
                recyclerView.setAdapter(plansAdapter);
                List<SubscriptionPlan> plans = homeContent.getPlans();
                SettingsProvider settingsProvider = homeFragment.settingsProvider;
                plansAdapter.items = plans;
                plansAdapter.settingsProvider = settingsProvider;
                plansAdapter.notifyDataSetChanged();
                // The close button gets a DialogDismissClickListener built with this dialog before
                // the dialog is shown.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            case 1:
                HomeContent homeContent2 = (HomeContent) obj;
                EpisodeAdapter2 episodeAdapter2 = homeFragment.trendingAdapter;
                List<MediaItem2> trending = homeContent2.getTrending();
                FragmentActivity requireActivity = homeFragment.requireActivity();
                episodeAdapter2.items = trending;
                episodeAdapter2.context = requireActivity;
                episodeAdapter2.notifyDataSetChanged();
                // With no trending items, header and list get View.GONE (8); otherwise both get
                // View.VISIBLE (0).
                if (homeFragment.trendingAdapter.getItemCount() == 0) {
                    homeFragment.binding.trendingHeader.setVisibility(8);
                    homeFragment.binding.trendingList.setVisibility(8);
                    return;
                }
                homeFragment.binding.trendingHeader.setVisibility(0);
                homeFragment.binding.trendingList.setVisibility(0);
                return;
            default:
                ActiveStatus activeStatus = (ActiveStatus) obj;
                int i2 = HomeFragment2.staticFlag;
                homeFragment.getClass();
                // intValue() unboxes getActive, and a null value throws NullPointerException. Zero
                // or negative counts as inactive: 0 triggers the subscription load, while 1 does
                // nothing.
                if (activeStatus.getActive().intValue() <= 0) {
                    homeFragment.subscriptionViewModel.loadSubscription();
                    // ShowListObserver kind 3 falls to its default branch, which ends the session
                    // only for a non-null User.
                    homeFragment.subscriptionViewModel.subscription.observe(homeFragment.getViewLifecycleOwner(), new ShowListObserver(homeFragment, 3));
                    return;
                }
                return;
        }
    }
}
