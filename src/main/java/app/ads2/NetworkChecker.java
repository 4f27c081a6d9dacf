package app.ads2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connection checks. The screens call isWifiConnected (or isOnWifi) only when the "wifi_check"
 * preference (stream over Wi-Fi only) is on, and show the Wi-Fi dialog instead of playing when it
 * returns true: it is true when the device is not on Wi-Fi.
 */
public final class NetworkChecker {

    private NetworkChecker() {
    }

    /** True when the active connection is missing or is not Wi-Fi. */
    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info == null || !info.isConnected() || info.getType() != ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isOnWifi(Context context) {
        return isWifiConnected(context);
    }

    /** The active connection's type name, e.g. "WIFI" or "MOBILE"; "null" when there is none. */
    public static String getNetworkState(Context context) {
        NetworkInfo info = activeNetwork(context);
        return String.valueOf(info == null ? null : info.getTypeName());
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
