/*
 * Handles two buttons by type. Type 0 shows SubscriptionFragment in the activity's fragment
 * container. It detaches the current primary fragment and reuses an existing instance found by
 * tag, or adds a new one, and commits at once without a back-stack entry. Any other type shows a
 * full-width privacy dialog whose two buttons both close it.
 */
package app.settings.handlers;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.branodex.R;
import com.branodex.ui.settings.SettingsActivity;

import app.ui.listeners.DismissClickListener2;
import app.ui.listeners.DismissClickListener;
import subscription.SubscriptionFragment;
import android.view.Window;
import android.view.ViewGroup;
import java.util.Objects;

public final class SettingsDialogClickListener implements View.OnClickListener {
    public final int type;
    public final SettingsActivity activity;

    public SettingsDialogClickListener(SettingsActivity activity, int i) {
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
                Fragment fragment = new SubscriptionFragment();
                // The simple class name is the tag, so later clicks find and reattach the same
                // instance instead of stacking new ones.
                String simpleName = SubscriptionFragment.class.getSimpleName();
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                int i3 = R.id.fragment_container;
                Objects.requireNonNull(supportFragmentManager);
                FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
                Fragment fragment2 = supportFragmentManager.getPrimaryNavigationFragment();
                if (fragment2 != null) {
                    // Detaching keeps the previous primary fragment in the manager but removes its
                    // view, so only one screen shows in the container.
                    backStackRecord.detach(fragment2);
                }
                Fragment findFragmentByTag = supportFragmentManager.findFragmentByTag(simpleName);
                // A new fragment is added only if none has this tag. Otherwise the existing one is
                // reattached and the new instance is dropped.
                if (findFragmentByTag == null) {
                    backStackRecord.add(i3, fragment, simpleName);
                } else {
                    backStackRecord.attach(findFragmentByTag);
                    fragment = findFragmentByTag;
                }
                // Becoming primary is what lets the next call find and detach this fragment.
                backStackRecord.setPrimaryNavigationFragment(fragment);
                backStackRecord.setReorderingAllowed(true);
                if (backStackRecord.isAddToBackStackAllowed()) {
                    backStackRecord.disallowAddToBackStack();
                    // commitNow() refuses transactions that are added to the back stack, so adding
                    // is disallowed first. On this fresh transaction the check passes and the
                    // throw below is not reached.
                    backStackRecord.commitNow();
                    return;
                }
                throw new IllegalStateException("This transaction is already being added to the back stack");
            default:
                int i4 = SettingsActivity.DEFAULT_FLAG;
                Objects.requireNonNull(activity);
                Dialog dialog = new Dialog(activity);
                // It must be requested before setContentView, or
                // the platform throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_gdpr_basic);
                dialog.setCancelable(true);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                androidx.appcompat.widget.d_2.k(dialog, layoutParams);
                // Width fills the screen while height wraps the privacy text.
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                ((TextView) dialog.findViewById(R.id.tv_content)).setText(activity.subtitleHelper.get().getPrivacyText());
                // Both accept and decline get close-style listeners, so either button simply
                // dismisses the dialog.
                dialog.findViewById(R.id.bt_accept).setOnClickListener(new DismissClickListener2(dialog, 11));
                dialog.findViewById(R.id.bt_decline).setOnClickListener(new DismissClickListener(dialog, 13));
                dialog.show();
                // Layout params are applied after show(), once the window is attached.
                dialog.getWindow().setAttributes(layoutParams);
                return;
        }
    }
}
