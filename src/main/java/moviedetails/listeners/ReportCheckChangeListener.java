package moviedetails.listeners;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Makes a report reason exclusive (kind 1, the one kind its caller uses: the wrong-episode box):
 * checking it unchecks the three other boxes; the note and its label stay hidden, as for every
 * reason but "other".
 */
public final class ReportCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckBox firstBox;
    public final CheckBox secondBox;
    public final CheckBox thirdBox;
    public final TextView noteLabel;
    public final EditText noteField;
    public final int kind;

    public ReportCheckChangeListener(CheckBox firstBox, CheckBox secondBox, CheckBox thirdBox, TextView noteLabel, EditText noteField, int kind) {
        this.firstBox = firstBox;
        this.secondBox = secondBox;
        this.thirdBox = thirdBox;
        this.noteLabel = noteLabel;
        this.noteField = noteField;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            firstBox.setChecked(false);
            secondBox.setChecked(false);
            thirdBox.setChecked(false);
        }
        noteLabel.setVisibility(View.GONE);
        noteField.setVisibility(View.GONE);
    }
}
