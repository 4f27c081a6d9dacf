package com.applovin.exoplayer2.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;

import com.applovin.mediation.adapters.GoogleMediationAdapter;
import com.google.android.gms.dynamic.IObjectWrapper;

import downloads.DownloadProgress;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import preferences.QueuePreferences;
import settings.ConfigProvider;
import sizing.SizeCalculator;

public final class q0_2 {
    /**
     * The first three values are summed before compute. For example, a(1, 2, 3, calc, 4, 5)
     * returns calc.compute(6, 4) + 5.
     */
    public static int a(int i, int i2, int i3, SizeCalculator sizeCalculator, int i4, int i5) {
        return sizeCalculator.compute(i + i2 + i3, i4) + i5;
    }

    public static int b(int i, int i2, QueuePreferences queuePreferences) {
        // The item is looked up at the combined position i + i2.
        return queuePreferences.itemAt(i + i2).getItemId();
    }

    public static int c(DownloadProgress downloadProgress, int i) {
        // For example, i = 10 with a count of 4 gives 6. A null count throws when unboxed.
        return i - downloadProgress.getCount().intValue();
    }

    public static IObjectWrapper d(Parcel parcel) {
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled after the binder is read, so callers must not touch it afterward.
        parcel.recycle();
        return asInterface;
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

    public static StringBuilder h(StringBuilder sb, String str, ConfigurableProvider configurableProvider, String str2, String str3) {
        // The caller's builder is left extended with `str`. Its whole content becomes the value
        // registered for algorithm `str2`.
        sb.append(str);
        configurableProvider.addAlgorithm(str2, sb.toString());
        // The returned builder is new and starts with `str3`.
        return new StringBuilder().append(str3);
    }

    public static void i(Context context, int i, SharedPreferences.Editor editor, boolean z) {
        // apply() writes asynchronously, so the value may not be on disk when this returns.
        editor.putBoolean(context.getString(i), z).apply();
    }

    public static void j(StringBuilder sb, String str, GoogleMediationAdapter googleMediationAdapter) {
        sb.append(str);
        googleMediationAdapter.log(sb.toString());
    }

    public static boolean k(ConfigProvider configProvider, String str) {
        // `str` must be non-null. A null selected key yields false.
        return str.equals(configProvider.current().getSelectedKey());
    }
}
