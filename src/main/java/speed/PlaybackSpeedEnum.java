/*
 * Each constant pairs a playback rate with the string resource of its label. The constants'
 * declaration order is also the row order of the speed dialog.
 */
package speed;

import android.content.Context;

import com.branodex.R;

/** The playback speeds the speed dialog offers, with their labels. */
public enum PlaybackSpeedEnum {
    SPEED_0_5(0.5f, R.string.speed_0_5),
    SPEED_0_75(0.75f, R.string.speed_0_75),
    NORMAL(1.0f, R.string.speed_normal),
    SPEED_1_25(1.25f, R.string.speed_1_25),
    SPEED_1_5(1.5f, R.string.speed_1_5),
    SPEED_2(2.0f, R.string.speed_2);

    private final float speedValue;
    /**
     * Holds a string resource id, not the text itself; getText resolves it against the given
     * context.
     */
    private final int text;

    PlaybackSpeedEnum(float speedValue, int text) {
        this.speedValue = speedValue;
        this.text = text;
    }

    /**
     * Rows follow declaration order, so SPEED_0_5 is row 0 and SPEED_2 is row 5.
     */
    public static PlaybackSpeedEnum[] getAllPlaybackSpeedEnums() {
        return values();
    }

    /** The row of that speed; an unknown speed selects normal. */
    public static int getPlaybackSpeedPositionBySpeedValue(float speed) {
        // The loop index equals the constant's ordinal. Matching uses exact float equality; every
        // rate here is an exact binary fraction. For example, 1.5f returns 4, while 1.1f matches
        // nothing and falls back to NORMAL's row, 2.
        PlaybackSpeedEnum[] all = values();
        for (int i = 0; i < all.length; i++) {
            if (all[i].speedValue == speed) return i;
        }
        return NORMAL.ordinal();
    }

    public float getSpeedValue() {
        return speedValue;
    }

    public String getText(Context context) {
        return context.getString(text);
    }
}
