package app.settings.handlers;

import android.widget.CheckBox;
import android.widget.LinearLayout;

/** The Star Plus box of the request form (see ServiceToggleListener). */
public final class StarPlusToggleListener extends ServiceToggleListener {
    public StarPlusToggleListener(CheckBox first, CheckBox second, CheckBox third, CheckBox fourth,
            CheckBox fifth, CheckBox sixth, CheckBox seventh, LinearLayout sendPanel) {
        super(first, second, third, fourth, fifth, sixth, seventh, sendPanel);
    }
}
