/*
 * Adds no behaviour: each toggle runs ServiceToggleListener's handler over the seven boxes given
 * here, so the box carrying this listener must not be one of them.
 */
package app.settings.handlers;

import android.widget.CheckBox;
import android.widget.LinearLayout;

/** The Crunchyroll box of the request form (see ServiceToggleListener). */
public final class CrunchyrollToggleListener extends ServiceToggleListener {
    public CrunchyrollToggleListener(CheckBox first, CheckBox second, CheckBox third, CheckBox fourth,
            CheckBox fifth, CheckBox sixth, CheckBox seventh, LinearLayout sendPanel) {
        super(first, second, third, fourth, fifth, sixth, seventh, sendPanel);
    }
}
