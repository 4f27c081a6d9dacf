/*
 * Controls the report reason that needs a free-text note. Checking it unchecks the other three
 * reason boxes and shows the note field and its label. Unchecking it hides both again, so the note
 * is only visible while this reason is selected.
 */
package app.ads.callbacks;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

public final class ReportOptionListener implements CompoundButton.OnCheckedChangeListener {
    public final TextView noteLabel;
    public final EditText noteField;
    public final CheckBox brokenLinkCheck;
    public final CheckBox wrongEpisodeCheck;
    public final CheckBox otherReasonCheck;

    public ReportOptionListener(CheckBox brokenLinkCheck, CheckBox wrongEpisodeCheck, CheckBox otherReasonCheck, EditText noteField, TextView noteLabel) {
        this.brokenLinkCheck = brokenLinkCheck;
        this.wrongEpisodeCheck = wrongEpisodeCheck;
        this.otherReasonCheck = otherReasonCheck;
        this.noteField = noteField;
        this.noteLabel = noteLabel;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        View noteFieldView = noteField;
        TextView noteLabelView = noteLabel;
        // The other boxes are unchecked before the note is shown. Any hiding their own listeners
        // do when they are unchecked therefore happens first, and the VISIBLE set here is what
        // stays.
        if (isChecked) {
            brokenLinkCheck.setChecked(false);
            wrongEpisodeCheck.setChecked(false);
            otherReasonCheck.setChecked(false);
            noteFieldView.setVisibility(View.VISIBLE);
            noteLabelView.setVisibility(View.VISIBLE);
        } else {
            // The label and field are hidden together, so neither is left on screen without the
            // other.
            noteLabelView.setVisibility(View.GONE);
            noteFieldView.setVisibility(View.GONE);
        }
    }
}
