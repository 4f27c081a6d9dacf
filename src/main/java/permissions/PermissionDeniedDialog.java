package permissions;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.branodex.R;

/** Explains that the storage permission is blocked and must be granted in the system settings. */
public final class PermissionDeniedDialog extends DialogFragment {

    public static PermissionDeniedDialog newInstance() {
        return new PermissionDeniedDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setMessage(R.string.perm_denied_message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
