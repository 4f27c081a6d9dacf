/*
 * Handles two settings buttons by type. Type 0 opens the profile editor. Any other type shows a
 * list dialog of five localized aspect-ratio labels. AspectRatioChoiceListener saves the picked
 * label and shows it on screen.
 */
package app.settings.handlers;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.branodex.R;
import com.branodex.ui.profile.EditProfileActivity;
import com.branodex.ui.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.Objects;

public final class SettingsProfileAspectClickListener implements View.OnClickListener {
    public final int type;
    public final SettingsActivity activity;

    public SettingsProfileAspectClickListener(SettingsActivity activity, int i) {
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
                activity.startActivity(new Intent(activity, EditProfileActivity.class));
                return;
            default:
                int i3 = SettingsActivity.DEFAULT_FLAG;
                Objects.requireNonNull(activity);
                // The labels are localized strings, so the stored preference holds text in the
                // current language, not a fixed code.
                ArrayList arrayList = new ArrayList();
                arrayList.add(activity.getString(R.string.player_default));
                arrayList.add(activity.getString(R.string.player_43));
                arrayList.add(activity.getString(R.string.player_169));
                arrayList.add(activity.getString(R.string.player_fullscreen));
                arrayList.add(activity.getString(R.string.player_room));
                // The array is built for setItems, while the list itself goes to the listener for
                // looking up the clicked index.
                String[] strArr = new String[arrayList.size()];
                for (int i4 = 0; i4 < arrayList.size(); i4++) {
                    strArr[i4] = String.valueOf(arrayList.get(i4));
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
                builder.setTitle("Aspect Ratio..");
                builder.setCancelable(true);
                // Index and list share order, so picking the third row stores the player_169
                // string.
                builder.setItems(strArr, new AspectRatioChoiceListener(activity, arrayList));
                builder.show();
                return;
        }
    }
}
