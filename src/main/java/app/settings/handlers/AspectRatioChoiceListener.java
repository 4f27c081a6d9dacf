/*
 * Saves the aspect-ratio label picked in a list dialog to the player_aspect_ratio preference, then
 * shows the stored value on the settings screen and closes the dialog.
 */
package app.settings.handlers;

import android.content.DialogInterface;

import com.branodex.R;
import com.branodex.ui.settings.SettingsActivity;

import java.util.ArrayList;

public final class AspectRatioChoiceListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;
    /**
     * Labels in the order the dialog shows them, so a clicked index maps straight to the label to
     * store.
     */
    public final ArrayList options;

    public AspectRatioChoiceListener(SettingsActivity activity, ArrayList arrayList) {
        this.activity = activity;
        this.options = arrayList;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SettingsActivity activity = this.activity;
        // apply() writes in the background, but the in-memory preferences already hold the new
        // value for the reads below.
        activity.prefsEditor.putString("player_aspect_ratio", (String) this.options.get(which)).apply();
        activity.prefs.getString("player_aspect_ratio", "default");
        // Falls back to "default" when nothing is stored, and fills that value into the
        // current_aspect_ratio format string.
        activity.binding.versionText.setText(String.format(activity.getString(R.string.current_aspect_ratio), new Object[]{activity.prefs.getString("player_aspect_ratio", "default")}));
        dialogInterface.dismiss();
    }
}
