/*
 * Small static helpers that do integer arithmetic, copy a value into an Intent, and parse a
 * season's number.
 */
package android.support.v4.media;

import android.content.Intent;
import android.os.Bundle;

import episodes.Season;


public final class c_2 {
    /**
     * Computes (first * second + offset) * scale in int arithmetic, so overflow wraps silently;
     * for example a(2, 3, 1, 4) gives (6 + 1) * 4 = 28.
     */
    public static int a(int first, int second, int offset, int scale) {
        return (first * second + offset) * scale;
    }

    /**
     * Adds hash to the string's hashCode, then multiplies; for example b("a", 3, 31) gives (97 +
     * 3) * 31 = 3100.
     */
    public static int b(String s, int hash, int multiplier) {
        return (s.hashCode() + hash) * multiplier;
    }

    /**
     * The extra is written only into the intent; the returned Bundle is a new, empty one.
     */
    public static Bundle c(Intent intent, String name, String value) {
        intent.putExtra(name, value);
        return new Bundle();
    }

    public static Integer d(Season season) {
        // Throws NumberFormatException when the season's number is not a decimal integer.
        return Integer.parseInt(season.getNumber());
    }


    public static void g(int first, int second, Class type) {
        throw null;
    }
}
