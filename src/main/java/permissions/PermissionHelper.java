package permissions;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Reports on the storage permission that downloads need: a refusal is passed on together with
 * whether the system would still show its explanation, so the screen can explain a blocked
 * permission itself.
 */
public final class PermissionHelper {
    /** The screen's answers to a permission result and to a refusal. */
    public interface Callback {
        void onPermissionResult(boolean granted);

        void onRationaleCheck(boolean shouldShowExplanation, boolean hasAskedAlready);
    }

    public final Activity activity;
    public final Callback callback;

    public PermissionHelper(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /** For a refusal, tells the callback whether an explanation may still be shown. */
    public void handleResult(boolean denied) {
        if (denied) {
            callback.onRationaleCheck(ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE), true);
        }
    }
}
