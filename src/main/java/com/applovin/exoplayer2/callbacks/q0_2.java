/*
 * Groups small stateless static helpers for queue lookups, download counts, string building,
 * boolean preference writes and a rewarded-network comparison.
 */
package com.applovin.exoplayer2.callbacks;

import android.content.Context;
import android.content.SharedPreferences;

import downloads.DownloadProgress;

import queue.QueuePreferences;
import settings.SettingsProvider;

public final class q0_2 {

    public static int b(int i, int i2, QueuePreferences queuePreferences) {
        // The two ints are added to form one position, so i=2 and i2=3 read `itemAt(5)`.
        return queuePreferences.itemAt(i + i2).getItemId();
    }

    public static int c(DownloadProgress downloadProgress, int i) {
        // Returns how many remain beyond the download count: i=10 with a count of 4 gives 6. The
        // Integer count is unboxed, so a null count throws.
        return i - downloadProgress.getCount().intValue();
    }

    public static String e(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static String f(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static StringBuilder g(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);
    }

    public static void i(Context context, int i, SharedPreferences.Editor editor, boolean z) {
        // The preference key is the resolved string resource, and `apply()` writes it
        // asynchronously without reporting failure.
        editor.putBoolean(context.getString(i), z).apply();
    }

    public static boolean k(SettingsProvider configProvider, String str) {
        // A null `str` throws, while a null rewarded network only yields false.
        return str.equals(configProvider.current().getRewardedNetwork());
    }
}
