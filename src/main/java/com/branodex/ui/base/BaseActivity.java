package com.branodex.ui.base;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.branodex.R;

import app.databinding.MainActivityBinding;

/**
 * The main container: its bottom navigation puts the screen each tab names into
 * fragment_container, and other screens are shown there through {@link #showFragment}. The tabs
 * name their screens by class, so a tab whose screen is not in the build is left out. The cast
 * button sits in the toolbar of the screen shown, and is introduced once a cast device is in reach.
 */
public class BaseActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 0;
    /** The tabs of R.menu.main_navigation and the screen each one shows. */
    private static final int[] TABS = {R.id.navigation_home, R.id.navigation_search, R.id.navigation_browse,
            R.id.navigation_live, R.id.navigation_downloads};
    private static final String[] SCREENS = {"app.home.HomeFragment2", "app.ui.main.SearchFragment",
            "app.browse.BrowseTabsFragment", "ye.StreamingFragment", "downloads.DownloadsFragment"};

    public MainActivityBinding binding;
    public MenuItem castMenuItem;
    public IntroductoryOverlay castOverlay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.bottomNavigation.inflateMenu(R.menu.main_navigation);
        Menu tabs = binding.bottomNavigation.getMenu();
        int first = 0;
        for (int i = TABS.length - 1; i >= 0; i--) {
            boolean inBuild = isInBuild(SCREENS[i]);
            tabs.findItem(TABS[i]).setVisible(inBuild);
            first = inBuild ? TABS[i] : first;
        }
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this::onTabSelected);
        if (savedInstanceState == null && first != 0) {
            binding.bottomNavigation.setSelectedItemId(first);
        }
    }

    public final boolean onTabSelected(MenuItem item) {
        for (int i = 0; i < TABS.length; i++) {
            if (TABS[i] == item.getItemId()) {
                Fragment screen = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), SCREENS[i]);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, screen, SCREENS[i]).commit();
                return true;
            }
        }
        return false;
    }

    /** Shows a screen in the container, on top of the tab's, until Back. */
    public final void showFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, tag).addToBackStack(tag).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.main_cast, menu);
        castMenuItem = CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
        return true;
    }

    /** A cast device is in reach: the cast button is introduced, once. */
    public final void onCastAvailable() {
        if (castOverlay != null) {
            castOverlay.remove();
        }
        if (castMenuItem != null && castMenuItem.isVisible()) {
            castOverlay = new IntroductoryOverlay.Builder(this, castMenuItem).setSingleTime()
                    .setOnOverlayDismissedListener(() -> castOverlay = null).build();
            castOverlay.show();
        }
    }

    private boolean isInBuild(String screen) {
        try {
            FragmentFactory.loadFragmentClass(getClassLoader(), screen);
            return true;
        } catch (Fragment.InstantiationException e) {
            return false;
        }
    }
}
