/*
 * Handles two settings buttons by type. Type 0 opens device management, but only for a logged-in
 * user. It loads the data on a background scheduler and hands it to DevicesObserver on the main
 * thread. Any other type shows a list dialog of subtitle font sizes and passes the choice to
 * DialogActionListener with the same list.
 */
package app.settings.handlers;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.branodex.R;
import com.branodex.ui.settings.SettingsActivity;

import java.util.ArrayList;

import app.ads.DialogActionListener;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.Objects;

public final class SettingsDevicesFontClickListener implements View.OnClickListener {
    public final int type;
    public final SettingsActivity activity;

    public SettingsDevicesFontClickListener(SettingsActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        switch (type) {
            case 0:
                // With no user, a short toast is shown and nothing is loaded.
                if (activity.billingHelper.get().getUser() == null) {
                    Toast.makeText(activity, "You Must Login before Manage Devices !", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The work runs on the computation scheduler, and the result is delivered on
                    // the main thread because DevicesObserver updates the UI.
                    activity.settingsBinder.get().subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DevicesObserver(activity));
                    return;
                }
            default:
                int i2 = SettingsActivity.DEFAULT_FLAG;
                Objects.requireNonNull(activity);
                // Seven size labels kept as strings with an "f" suffix, from "10f" to "30f".
                ArrayList arrayList = new ArrayList();
                arrayList.add("10f");
                arrayList.add("12f");
                arrayList.add("14f");
                arrayList.add("16f");
                arrayList.add("20f");
                arrayList.add("24f");
                arrayList.add("30f");
                // setItems needs an array, while the list is kept so the listener can turn a
                // clicked index back into its label.
                String[] strArr = new String[arrayList.size()];
                for (int i3 = 0; i3 < arrayList.size(); i3++) {
                    strArr[i3] = String.valueOf(arrayList.get(i3));
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.fonts_size);
                builder.setCancelable(true);
                // The listener receives the same list, so index 3 maps to "16f".
                builder.setItems(strArr, new DialogActionListener(2, activity, arrayList));
                builder.show();
                return;
        }
    }
}
