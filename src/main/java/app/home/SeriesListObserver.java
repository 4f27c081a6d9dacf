/*
 * Fills the recommended, live TV and pinned rows of the owning HomeFragment2 from HomeContent, and
 * ends the session when a User result arrives. Kinds 0 and 1 each replace one adapter's list and
 * context, refresh it, and show or hide its header and list by item count. Kind 2 updates the
 * pinned adapter the same way but does not change any visibility. Any other kind shows a
 * subscription-ended toast, starts SplashActivity and finishes the current activity.
 */
package app.home;

import app.model.User;
import app.model.stream.HomeContent;
import app.ui.PinnedItemAdapter;
import app.ui.SeriesAdapter;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.branodex.ui.splash.SplashActivity;

import java.util.List;

import me.drakeet.support.toast.ToastCompat;

import live.RecentAdapter;

import media.MediaItem2;

// Home screen observer; kind selects which LiveData result is handled.
public final class SeriesListObserver implements Observer {
    /**
     * 0 is recommended, 1 live TV, 2 pinned, and any other value the subscription-ended path.
     */
    public final int kind;
    public final HomeFragment2 owner;

    public SeriesListObserver(HomeFragment2 homeFragment, int i) {
        this.kind = i;
        this.owner = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment2 homeFragment = this.owner;
        switch (this.kind) {
            case 0:
                HomeContent homeContent = (HomeContent) obj;
                SeriesAdapter seriesAdapter = homeFragment.recommendedAdapter;
                List<MediaItem2> recommended = homeContent.getRecommended();
                FragmentActivity requireActivity = homeFragment.requireActivity();
                // The list and context are assigned before the refresh call, so rebinding uses the
                // new data.
                seriesAdapter.items = recommended;
                seriesAdapter.context = requireActivity;
                seriesAdapter.notifyDataSetChanged();
                // With no items, both views get View.GONE (8); otherwise both return to
                // View.VISIBLE (0), so a section hidden by an earlier empty result shows again.
                if (homeFragment.recommendedAdapter.getItemCount() == 0) {
                    homeFragment.binding.recommendedHeader.setVisibility(8);
                    homeFragment.binding.recommendedList.setVisibility(8);
                    return;
                }
                homeFragment.binding.recommendedHeader.setVisibility(0);
                homeFragment.binding.recommendedList.setVisibility(0);
                return;
            case 1:
                HomeContent homeContent2 = (HomeContent) obj;
                RecentAdapter recentAdapter = homeFragment.liveTvAdapter;
                FragmentActivity requireActivity2 = homeFragment.requireActivity();
                // The live TV list goes straight from HomeContent into the adapter, in the same
                // order as the other rows.
                recentAdapter.items = homeContent2.getLiveTv();
                recentAdapter.context = requireActivity2;
                recentAdapter.notifyDataSetChanged();
                // The same empty-or-not rule as the recommended row: GONE for zero items, VISIBLE
                // otherwise.
                if (homeFragment.liveTvAdapter.getItemCount() == 0) {
                    homeFragment.binding.liveTvHeader.setVisibility(8);
                    homeFragment.binding.liveTvList.setVisibility(8);
                    return;
                }
                homeFragment.binding.liveTvHeader.setVisibility(0);
                homeFragment.binding.liveTvList.setVisibility(0);
                return;
            case 2:
                HomeContent homeContent3 = (HomeContent) obj;
                PinnedItemAdapter pinnedItemAdapter = homeFragment.pinnedAdapter;
                List<MediaItem2> pinned = homeContent3.getPinned();
                FragmentActivity requireActivity3 = homeFragment.requireActivity();
                pinnedItemAdapter.items = pinned;
                pinnedItemAdapter.context = requireActivity3;
                // The pinned row has no visibility toggle, so an empty list leaves its header and
                // list as they were.
                pinnedItemAdapter.notifyDataSetChanged();
                return;
            default:
                // Any kind above 2 lands here; the User value is not read.
                User user = (User) obj;
                int i = HomeFragment2.staticFlag;
                // API 25 uses a custom toast instead of the platform one
                if (Build.VERSION.SDK_INT == 25) {
                    // Duration 0 is Toast.LENGTH_SHORT in both branches.
                    ToastCompat customToast = ToastCompat.makeText(homeFragment.requireActivity(), "You Subscription has ended !", 0);
                    customToast.setBadTokenListener(new com.applovin.exoplayer2.b0_2(26));
                    customToast.show();
                } else {
                    Toast.makeText(homeFragment.requireActivity(), "You Subscription has ended !", 0).show();
                }
                // Starting SplashActivity and then finishing the activity removes the home screen
                // from the back stack.
                homeFragment.startActivity(new Intent(homeFragment.requireActivity(), SplashActivity.class));
                homeFragment.requireActivity().finish();
                return;
        }
    }
}
