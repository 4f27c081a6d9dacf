package cast;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/** Tells the screens whether casting can be offered on this device. */
public final class StreamSourceListener {

    private StreamSourceListener() {
    }

    /** Casting needs Google Play services on the device. */
    public static boolean isCastAvailable(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }
}
