/*
 * Opens one of two dialogs depending on type. Type 0 builds an "about" dialog that shows a version
 * line, loads a logo from the server and wires up three buttons. Any other type builds a
 * clear-list dialog with confirm and close buttons. Both branches set no title, a transparent
 * background and wrap-content size, which is applied to the window after show().
 */
package app.settings.handlers;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.branodex.R;
import com.branodex.ui.settings.SettingsActivity;

import java.util.Objects;

import app.ui.listeners.DialogCloseClickListener;
import app.ui.listeners.DismissClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.GenericTransitionOptions;
import app.ads2.AppUtils;
import app.ads2.PlayerSettings;
import android.view.ViewGroup;

public final class SettingsAboutClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the about dialog, any other value for the clear-list
     * dialog.
     */
    public final int type;
    public final SettingsActivity activity;

    public SettingsAboutClickListener(SettingsActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        switch (type) {
            case 0:
                int i2 = SettingsActivity.DEFAULT_FLAG;
                Objects.requireNonNull(activity);
                Dialog dialog = new Dialog(activity);
                // Must be requested before setContentView, or the platform throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);
                // A transparent background lets the layout's own shape show instead of the default
                // dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                ImageView imageView = (ImageView) dialog.findViewById(R.id.logo_aboutus);
                ((TextView) dialog.findViewById(R.id.app_version)).setText(String.format("%s%s", new Object[]{activity.getString(R.string.version), activity.subtitleHelper.get().getVersion()}));

                // The logo address is PlayerSettings.baseUrl followed by "image/logo". It loads as
                // a centre-cropped bitmap with no transition or animation.
                Glide.with(activity).asBitmap().load(PlayerSettings.baseUrl + "image/logo").centerCrop().transition(GenericTransitionOptions.withNoTransition()).apply(new RequestOptions()).dontAnimate().into(imageView);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                androidx.appcompat.widget.d_2.k(dialog, layoutParams);
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Type 1 of SettingsClearListClickListener opens the configured website, so this
                // button and app_url below both lead to a browser.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new SettingsClearListClickListener(activity, 1));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 18));
                dialog.findViewById(R.id.app_url).setOnClickListener(new SettingsUrlClickListener(activity, 1));
                dialog.show();
                // The wrap-content size is pushed to the window only after show(), once the
                // dialog's window is attached.
                dialog.getWindow().setAttributes(layoutParams);
                return;
            // Any type other than 0 lands here, not only 1.
            default:
                int i4 = SettingsActivity.DEFAULT_FLAG;
                Objects.requireNonNull(activity);
                Dialog dialog2 = new Dialog(activity);
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog2.setContentView(R.layout.clear_mylist);
                dialog2.setCancelable(true);
                Window window = dialog2.getWindow();
                // Fails with NullPointerException if the dialog has no window, before any styling
                // happens.
                Objects.requireNonNull(window);
                window.setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                androidx.appcompat.widget.d_2.k(dialog2, layoutParams2);
                layoutParams2.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialog2.findViewById(R.id.bt_getcode).setOnClickListener(new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.a_2(15, activity, dialog2));
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog2, 14));
                dialog2.show();
                dialog2.getWindow().setAttributes(layoutParams2);
                return;
        }
    }
}
