/*
 * Fills the chosen, this-week and popular rows of the owning HomeFragment2 from HomeContent, and
 * ends the session when a non-null User arrives. Kinds 0 to 2 each swap one adapter's list and
 * context, refresh it, and show or hide the row's header and list by item count. PlansObserver
 * registers this class as kind 3 after an inactive status, and that kind reaches the default
 * branch. There a non-null User leads to a toast through AppUtils, a start of SplashActivity and
 * the finishing of the activity, while a null User does nothing.
 */
package app.home;

import app.model.User;
import app.model.stream.HomeContent;
import app.ui.ChosenItemAdapter;
import app.ui.MediaItemAdapter;
import app.ui.MediaListAdapter2;
import app.ads2.AppUtils;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.branodex.ui.splash.SplashActivity;

import java.util.List;

import media.MediaItem2;

// Home screen observer; kind selects which LiveData result is handled.
public final class ShowListObserver implements Observer {
    /**
     * 0 is chosen, 1 this week, 2 popular, and any other value the User check.
     */
    public final int kind;
    public final HomeFragment2 owner;

    public ShowListObserver(HomeFragment2 homeFragment, int i) {
        this.kind = i;
        this.owner = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment2 homeFragment = this.owner;
        switch (this.kind) {
            case 0:
                HomeContent homeContent = (HomeContent) obj;
                ChosenItemAdapter chosenItemAdapter = homeFragment.chosenAdapter;
                List<MediaItem2> choosed = homeContent.getChoosed();
                FragmentActivity requireActivity = homeFragment.requireActivity();
                // The list and context are swapped in before notifyDataSetChanged, so the refresh
                // binds the new chosen items.
                chosenItemAdapter.items = choosed;
                chosenItemAdapter.context = requireActivity;
                chosenItemAdapter.notifyDataSetChanged();
                // With no items, header and list get View.GONE (8); otherwise both are made
                // VISIBLE again (0).
                if (homeFragment.chosenAdapter.getItemCount() == 0) {
                    homeFragment.binding.chosenHeader.setVisibility(8);
                    homeFragment.binding.chosenList.setVisibility(8);
                    return;
                }
                homeFragment.binding.chosenHeader.setVisibility(0);
                homeFragment.binding.chosenList.setVisibility(0);
                return;
            case 1:
                HomeContent homeContent2 = (HomeContent) obj;
                MediaListAdapter2 mediaListAdapter2 = homeFragment.thisWeekAdapter;
                List<MediaItem2> thisWeek = homeContent2.getThisWeek();
                FragmentActivity requireActivity2 = homeFragment.requireActivity();
                mediaListAdapter2.items = thisWeek;
                mediaListAdapter2.context = requireActivity2;
                mediaListAdapter2.notifyDataSetChanged();
                // The this-week row follows the same rule; its two VISIBLE calls come in the
                // opposite order, with the same end result.
                if (homeFragment.thisWeekAdapter.getItemCount() == 0) {
                    homeFragment.binding.thisWeekHeader.setVisibility(8);
                    homeFragment.binding.thisWeekList.setVisibility(8);
                    return;
                }
                homeFragment.binding.thisWeekList.setVisibility(0);
                homeFragment.binding.thisWeekHeader.setVisibility(0);
                return;
            case 2:
                HomeContent homeContent3 = (HomeContent) obj;
                MediaItemAdapter mediaItemAdapter = homeFragment.popularAdapter;
                List<MediaItem2> popular = homeContent3.getPopular();
                FragmentActivity requireActivity3 = homeFragment.requireActivity();
                mediaItemAdapter.items = popular;
                mediaItemAdapter.context = requireActivity3;
                mediaItemAdapter.notifyDataSetChanged();
                // The popular row hides on zero items and shows otherwise, like the others.
                if (homeFragment.popularAdapter.getItemCount() == 0) {
                    homeFragment.binding.popularHeader.setVisibility(8);
                    homeFragment.binding.popularList.setVisibility(8);
                    return;
                }
                homeFragment.binding.popularHeader.setVisibility(0);
                homeFragment.binding.popularList.setVisibility(0);
                return;
            default:
                User user = (User) obj;
                int i = HomeFragment2.staticFlag;
                // The default branches of the other observers do not check for null, but this one
                // does, so a null subscription result leaves the user on the home screen.
                if (user != null) {
                    // AppUtils.showToast is used here instead of the API-25 split found in the
                    // other observers.
                    AppUtils.showToast(homeFragment.requireActivity(), "You Subscription has ended !");
                    homeFragment.startActivity(new Intent(homeFragment.requireActivity(), SplashActivity.class));
                    homeFragment.requireActivity().finish();
                    return;
                }
                homeFragment.getClass();
                return;
        }
    }
}
