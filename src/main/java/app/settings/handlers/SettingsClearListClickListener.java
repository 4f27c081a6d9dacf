/*
 * Handles two actions by type. Type 0 shows the clear-list confirmation dialog with transparent
 * background and wrap-content size. Any other type opens the website from the provider's current
 * settings in a browser, or a fixed fallback address when that value is empty.
 */
package app.settings.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.branodex.R;
import com.branodex.ui.settings.SettingsActivity;

import java.util.Objects;

import app.ui.listeners.DialogDismissClickListener;
import android.view.ViewGroup;

public final class SettingsClearListClickListener implements View.OnClickListener {
    public final int type;
    public final SettingsActivity activity;

    public SettingsClearListClickListener(SettingsActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String website;
        SettingsActivity activity = this.activity;
        switch (type) {
            case 0:
                int i2 = SettingsActivity.DEFAULT_FLAG;
                Objects.requireNonNull(activity);
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.clear_mylist);
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                // Throws NullPointerException before styling if the dialog has no window.
                Objects.requireNonNull(window);
                window.setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                androidx.appcompat.widget.d_2.k(dialog, layoutParams);
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // The confirm listener gets the activity and the dialog, so it can act on the list
                // and then close the dialog.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.e_2(14, activity, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 13));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            default:
                // Only an empty string triggers the fallback. A null website throws here, and a
                // value like "   " is passed to Uri.parse as is. SettingsUrlClickListener also
                // falls back for null and whitespace-only values.
                if (activity.subtitleHelper.get().getWebsite().isEmpty()) {
                    website = "https://author.example/";
                } else {
                    website = activity.subtitleHelper.get().getWebsite();
                }
                // An ACTION_VIEW intent. startActivity throws ActivityNotFoundException if no
                // installed app can open the address.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(website)));
                return;
        }
    }
}
