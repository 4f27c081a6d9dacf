package app.settings.handlers;

import android.widget.CheckBox;
import android.widget.LinearLayout;

/** The Paramount Plus box of the request form (see ServiceToggleListener). */
public final class ParamountToggleListener extends ServiceToggleListener {
    public ParamountToggleListener(CheckBox first, CheckBox second, CheckBox third, CheckBox fourth,
            CheckBox fifth, CheckBox sixth, CheckBox seventh, LinearLayout sendPanel) {
        super(first, second, third, fourth, fifth, sixth, seventh, sendPanel);
    }
}
