/*
 * Only forwards to ServiceToggleListener; the seven boxes are the ones cleared and hidden when the
 * Disney box is checked, so its own box must be left out.
 */
package app.settings.handlers;

import android.widget.CheckBox;
import android.widget.LinearLayout;

/** The Disney box of the request form (see ServiceToggleListener). */
public final class DisneyToggleListener extends ServiceToggleListener {
    public DisneyToggleListener(CheckBox first, CheckBox second, CheckBox third, CheckBox fourth,
            CheckBox fifth, CheckBox sixth, CheckBox seventh, LinearLayout sendPanel) {
        super(first, second, third, fourth, fifth, sixth, seventh, sendPanel);
    }
}
