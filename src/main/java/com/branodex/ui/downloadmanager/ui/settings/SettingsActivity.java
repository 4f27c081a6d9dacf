/*
 * Download settings screen. It shows the resolver's download folder and opens FileManagerDialog to
 * pick another, storing the returned URI under the save-downloads-in key. A checkbox writes the
 * unmetered-only flag straight to the default preferences. Below, one DownloadsFragment is
 * switched between queued and completed downloads by two tabs and re-sorted by a spinner.
 */
package com.branodex.ui.downloadmanager.ui.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.branodex.R;
import com.branodex.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.google.android.material.tabs.TabLayout;

import app.sorting.BaseSorting;
import app.sorting.ItemSorting;
import downloads.DownloadsFragment;
import factories.ResolverFactory;

/**
 * The downloads screen: the download folder (chosen with the folder chooser), the Wi-Fi-only
 * setting for new downloads, and the queued and completed downloads, sorted as chosen.
 */
public class SettingsActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 1;

    public TextView titleView;
    public DownloadsFragment downloadsFragment;
    public SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_settings);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        titleView = findViewById(R.id.download_settings_title);
        showFolder();
        // The chooser opens at the current download folder string, and its answer comes back
        // through onActivityResult under REQUEST_CODE.
        findViewById(R.id.download_folder_choose).setOnClickListener(v -> startActivityForResult(
                new Intent(this, FileManagerDialog.class)
                        .putExtra(FileManagerDialog.EXTRA_START_DIR, ResolverFactory.getResolver(this).getDownloadDir()),
                REQUEST_CODE));
        CheckBox unmetered = findViewById(R.id.download_unmetered_only);
        String unmeteredKey = getString(R.string.add_download_unmetered_only_flag);
        unmetered.setChecked(preferences.getBoolean(unmeteredKey, false));
        // Each toggle is written at once with apply, so no save step is needed; an unset flag
        // reads as false.
        unmetered.setOnCheckedChangeListener((button, checked) -> preferences.edit().putBoolean(unmeteredKey, checked).apply());

        // The fragment is added only on first creation; after a recreation the fragment manager
        // restores it. commitNow makes it findable by its tag on the next line either way.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.downloads_container, new DownloadsFragment(), "downloads").commitNow();
        }
        downloadsFragment = (DownloadsFragment) getSupportFragmentManager().findFragmentByTag("downloads");
        // Starts on the queued list, matching the first tab, which TabLayout selects by default.
        downloadsFragment.setCompleted(false);

        TabLayout tabs = findViewById(R.id.download_tabs);
        tabs.addTab(tabs.newTab().setText(R.string.fragment_title_queued));
        tabs.addTab(tabs.newTab().setText(R.string.fragment_title_completed));
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is the queued tab and 1 the completed tab, in the order the tabs were
                // added.
                downloadsFragment.setCompleted(tab.getPosition() == 1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        ((Spinner) findViewById(R.id.download_sort)).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner position maps to a sort order: 0 newest added first, 1 oldest first, 2
                // name ascending, and any other position largest size first.
                downloadsFragment.setSorting(position == 0 ? new ItemSorting(ItemSorting.Column.dateAdded, BaseSorting.Direction.DESC)
                        : position == 1 ? new ItemSorting(ItemSorting.Column.dateAdded, BaseSorting.Direction.ASC)
                        : position == 2 ? new ItemSorting(ItemSorting.Column.name, BaseSorting.Direction.ASC)
                        : new ItemSorting(ItemSorting.Column.size, BaseSorting.Direction.DESC));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful chooser result with data is stored. The value is the folder's file URI
        // string, and showFolder then reads the folder back through the resolver.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            preferences.edit().putString(getString(R.string.pref_key_save_downloads_in), data.getData().toString()).apply();
            showFolder();
        }
    }

    private void showFolder() {
        ((TextView) findViewById(R.id.download_folder_path)).setText(ResolverFactory.getResolver(this).getDownloadDir());
    }
}
