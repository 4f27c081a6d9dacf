/*
 * Pushes the home feed's popular casters, latest items and top-ten list into the owning
 * HomeFragment2's adapters, and ends the session when a User result arrives. Each instance is
 * bound to one fragment and one kind code at construction, and onChanged switches on that code, so
 * one class serves four LiveData streams. Kinds 0 to 2 each cast the value to HomeContent, replace
 * one adapter's list and context, refresh it, and then show or hide the matching header and list.
 * Any other kind shows a subscription-ended toast, opens SplashActivity and finishes the current
 * activity.
 */
package app.home;

import app.model.User;
import app.model.stream.HomeContent;
import app.ui.CasterListAdapter;
import app.ui.MediaListAdapter;
import app.ui.TopTenListAdapter;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.applovin.exoplayer2.e.b.d_2;

import com.branodex.ui.splash.SplashActivity;

import credits.CastItem;

import me.drakeet.support.toast.ToastCompat;

import java.util.List;

import media.MediaItem2;

// Home screen observer; kind selects which LiveData result is handled.
public final class ContentListObserver implements Observer {
    /**
     * Case selector read by onChanged: 0 is casters, 1 is latest, 2 is top ten, and any other
     * value takes the subscription-ended path.
     */
    public final int kind;
    /**
     * Fragment whose adapters, binding and activity every case uses; requireActivity throws
     * IllegalStateException if the fragment is no longer attached.
     */
    public final HomeFragment2 owner;

    public ContentListObserver(HomeFragment2 homeFragment, int i) {
        this.kind = i;
        this.owner = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment2 homeFragment = this.owner;
        // The value's type depends on kind, so pairing a kind with the wrong LiveData fails with
        // ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                HomeContent homeContent = (HomeContent) obj;
                CasterListAdapter casterListAdapter = homeFragment.castersAdapter;
                List<CastItem> popularCasters = homeContent.getPopularCasters();
                FragmentActivity requireActivity = homeFragment.requireActivity();
                // The list and the context are swapped in before notifyDataSetChanged, so the
                // redraw binds the new items with the current activity.
                casterListAdapter.casters = popularCasters;
                casterListAdapter.context = requireActivity;
                casterListAdapter.notifyDataSetChanged();
                // An empty casters list hides both header and list (8 is View.GONE). Otherwise
                // both are set back to View.VISIBLE (0), so a later non-empty update restores a
                // section that was hidden.
                if (homeFragment.castersAdapter.getItemCount() == 0) {
                    homeFragment.binding.castersHeader.setVisibility(8);
                    homeFragment.binding.castersList.setVisibility(8);
                    return;
                }
                homeFragment.binding.castersHeader.setVisibility(0);
                homeFragment.binding.castersList.setVisibility(0);
                return;
            case 1:
                HomeContent homeContent2 = (HomeContent) obj;
                MediaListAdapter mediaListAdapter = homeFragment.latestAdapter;
                List<MediaItem2> latest = homeContent2.getLatest();
                FragmentActivity requireActivity2 = homeFragment.requireActivity();
                mediaListAdapter.items = latest;
                mediaListAdapter.context = requireActivity2;
                mediaListAdapter.notifyDataSetChanged();
                if (homeFragment.latestAdapter.getItemCount() == 0) {
                    homeFragment.binding.latestHeader.setVisibility(8);
                    homeFragment.binding.latestList.setVisibility(8);
                    return;
                }
                homeFragment.binding.latestHeader.setVisibility(0);
                homeFragment.binding.latestList.setVisibility(0);
                return;
            case 2:
                HomeContent homeContent3 = (HomeContent) obj;
                TopTenListAdapter topTenListAdapter = homeFragment.topTenAdapter;
                List<MediaItem2> top10 = homeContent3.getTop10();
                FragmentActivity requireActivity3 = homeFragment.requireActivity();
                topTenListAdapter.items = top10;
                topTenListAdapter.context = requireActivity3;
                topTenListAdapter.notifyDataSetChanged();
                if (homeFragment.topTenAdapter.getItemCount() == 0) {
                    homeFragment.binding.topTenHeader.setVisibility(8);
                    homeFragment.binding.topTenList.setVisibility(8);
                    return;
                }
                homeFragment.binding.topTenHeader.setVisibility(0);
                homeFragment.binding.topTenList.setVisibility(0);
                // The count is read from whatever adapter is attached to topTenList, so seven
                // items give the title "Top 7" rather than a fixed ten.
                int itemCount = homeFragment.binding.topTenList.getAdapter().getItemCount();
                homeFragment.binding.topTenTitle.setText("Top " + itemCount);
                homeFragment.binding.topTenSubtitle.setText("Top " + itemCount + " séries e filmes da semana");
                return;
            default:
                // This branch does not read the User value; its arrival alone triggers the exit.
                User user = (User) obj;
                int i = HomeFragment2.staticFlag;
                // API 25 uses a custom toast instead of the platform one
                if (Build.VERSION.SDK_INT == 25) {
                    // Duration 0 is Toast.LENGTH_SHORT here and in the platform branch.
                    ToastCompat customToast = ToastCompat.makeText(homeFragment.requireActivity(), "You Subscription has ended !", 0);
                    customToast.setBadTokenListener(new d_2(18));
                    customToast.show();
                } else {
                    Toast.makeText(homeFragment.requireActivity(), "You Subscription has ended !", 0).show();
                }
                // SplashActivity is started before finish(), so the home activity leaves the back
                // stack while a new screen takes its place.
                homeFragment.startActivity(new Intent(homeFragment.requireActivity(), SplashActivity.class));
                homeFragment.requireActivity().finish();
                return;
        }
    }
}
