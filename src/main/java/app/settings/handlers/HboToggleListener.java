package app.settings.handlers;

import android.widget.CheckBox;
import android.widget.LinearLayout;

/** The Hbo Max box of the request form (see ServiceToggleListener). */
public final class HboToggleListener extends ServiceToggleListener {
    public HboToggleListener(CheckBox first, CheckBox second, CheckBox third, CheckBox fourth,
            CheckBox fifth, CheckBox sixth, CheckBox seventh, LinearLayout sendPanel) {
        super(first, second, third, fourth, fifth, sixth, seventh, sendPanel);
    }
}
