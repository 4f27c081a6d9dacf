package app.settings.handlers;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

/**
 * A streaming-service box of the request form: checked, it clears and hides the other seven
 * services and shows the send panel; unchecked, it shows them again and hides the panel.
 */
public class ServiceToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckBox[] otherServices;
    public final LinearLayout sendPanel;

    public ServiceToggleListener(CheckBox first, CheckBox second, CheckBox third, CheckBox fourth,
            CheckBox fifth, CheckBox sixth, CheckBox seventh, LinearLayout sendPanel) {
        this.otherServices = new CheckBox[]{first, second, third, fourth, fifth, sixth, seventh};
        this.sendPanel = sendPanel;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        for (CheckBox service : otherServices) {
            if (checked) {
                service.setChecked(false);
            }
            service.setVisibility(checked ? View.GONE : View.VISIBLE);
        }
        sendPanel.setVisibility(checked ? View.VISIBLE : View.GONE);
    }
}
