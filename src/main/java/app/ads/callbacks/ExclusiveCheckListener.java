/*
 * When its own box is checked, it unchecks the other three report reasons and hides the note
 * field. When its box is unchecked, it also hides the note field, so this reason never asks for a
 * note.
 */
package app.ads.callbacks;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

public final class ExclusiveCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final EditText noteField;
    public final CheckBox delayedAudioCheck;
    public final CheckBox wrongEpisodeCheck;
    public final CheckBox brokenLinkCheck;

    public ExclusiveCheckListener(CheckBox brokenLinkCheck, CheckBox delayedAudioCheck, CheckBox wrongEpisodeCheck, EditText noteField) {
        this.brokenLinkCheck = brokenLinkCheck;
        this.delayedAudioCheck = delayedAudioCheck;
        this.wrongEpisodeCheck = wrongEpisodeCheck;
        this.noteField = noteField;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        View noteFieldView = noteField;
        // Unchecking a box that was checked fires that box's own listener, so those listeners run
        // first. The GONE set afterwards is the final state of the note field.
        if (isChecked) {
            brokenLinkCheck.setChecked(false);
            delayedAudioCheck.setChecked(false);
            wrongEpisodeCheck.setChecked(false);
            noteFieldView.setVisibility(View.GONE);
        } else {
            noteFieldView.setVisibility(View.GONE);
        }
    }
}
