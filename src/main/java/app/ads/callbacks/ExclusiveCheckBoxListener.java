/*
 * Keeps the report sheet's broken-link option exclusive. Checking it unchecks the audio,
 * wrong-link and other boxes, and the title and message input are hidden either way.
 */
package app.ads.callbacks;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

public final class ExclusiveCheckBoxListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckBox audioBox;
    public final CheckBox errorLinkBox;
    public final CheckBox otherBox;
    public final TextView titleView;
    public final EditText messageInput;

    /**
     * The constructor takes the message input before the title, the reverse of the field order.
     */
    public ExclusiveCheckBoxListener(CheckBox audioBox, CheckBox errorLinkBox, CheckBox otherBox, EditText messageInput, TextView titleView) {
        this.audioBox = audioBox;
        this.errorLinkBox = errorLinkBox;
        this.otherBox = otherBox;
        this.titleView = titleView;
        this.messageInput = messageInput;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        View view = this.titleView;
        // The title and message stay GONE whether checked or not. Only unchecking the others
        // depends on isChecked, and each setChecked(false) can fire that box's own listener.
        if (isChecked) {
            // CompoundButton.setChecked notifies only on a real change, so only boxes that were
            // checked fire their own listeners here.
            this.audioBox.setChecked(false);
            this.errorLinkBox.setChecked(false);
            this.otherBox.setChecked(false);
            view.setVisibility(View.GONE);
            messageInput.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.GONE);
        messageInput.setVisibility(View.GONE);
    }
}
