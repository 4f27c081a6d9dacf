/*
 * Handles two settings buttons chosen by type. Type 0 opens the download manager's own settings
 * screen. Any other type shows a clear-cache confirmation dialog with confirm and close buttons.
 * The dialog's wrap-content size is applied to its window after show().
 */
package app.settings.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.branodex.R;
import com.branodex.ui.settings.SettingsActivity;

import app.ui.listeners.DismissDialogClickListener;
import android.view.Window;
import android.view.ViewGroup;
import java.util.Objects;

public final class SettingsCacheClickListener implements View.OnClickListener {
    public final int type;
    public final SettingsActivity activity;

    public SettingsCacheClickListener(SettingsActivity settingsActivity, int i) {
        this.type = i;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        // Held as a Context because only Context methods are needed for starting activities and
        // building dialogs.
        Context context = this.activity;
        switch (type) {
            case 0:
                int i2 = SettingsActivity.DEFAULT_FLAG;
                Objects.requireNonNull(context);
                // Fully qualified because this is a different SettingsActivity class from the
                // imported one that owns these handlers.
                context.startActivity(new Intent(context, com.branodex.ui.downloadmanager.ui.settings.SettingsActivity.class));
                return;
            default:
                int i3 = SettingsActivity.DEFAULT_FLAG;
                Objects.requireNonNull(context);
                Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.clear_cache);
                dialog.setCancelable(true);
                // The window layout params come from a helper that receives 0 and the dialog's
                // window, and they are then filled in for this dialog.
                WindowManager.LayoutParams createLayoutParams = com.applovin.impl.mediation.j_2.d(0, dialog.getWindow());
                androidx.appcompat.widget.d_2.k(dialog, createLayoutParams);
                createLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                createLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // The confirm button gets a listener holding the context and the dialog, so it can
                // act and then close this dialog.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.ClickDispatcher(14, context, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 12));
                dialog.show();
                // Applied after show() so the size settings reach the attached window.
                dialog.getWindow().setAttributes(createLayoutParams);
                return;
        }
    }
}
