/*
 * Loads the cast preference screen and fills the app_version entry's summary with the installed
 * package's version name.
 */
package com.branodex.ui.player.cast.settings;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.branodex.R;

/** The cast settings screen: shows the app's version. */
public class CastPreference extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.cast_preferences);
        // If the package lookup throws NameNotFoundException, the summary is cleared instead of
        // showing a version.
        try {
            findPreference("app_version").setSummary(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            findPreference("app_version").setSummary(null);
        }
    }
}
