/*
 * Backs a ViewPager2 with fragments kept in the order addFragment received them, so page n shows
 * the nth fragment added. The page count is the list size. Fragments added after the pager has
 * read the count need a notify call on the adapter before they appear.
 */
package app.browse;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class ContentPagerAdapter extends FragmentStateAdapter {

    public final ArrayList<Fragment> fragments;

    public ContentPagerAdapter(@NonNull FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        fragments = new ArrayList<>();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than building a new one, so position must lie in
        // 0..size-1.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }
}
