/*
 * Static helpers that add to a boxed Integer, build strings through StringBuilder appends, put
 * four key-value pairs into a map, and copy a settings value into a Bundle. The builder-taking
 * methods append to the caller's builder, so the caller sees the changes.
 */
package android.support.v4.media;

import android.os.Bundle;

import java.util.HashMap;
import java.util.List;

import settings.SettingsProvider;


public final class e_2 {

    public static Integer a(Integer num, int i) {
        // Unboxes num, so a null num throws NullPointerException.
        return num + i;
    }

    public static String b(Exception ex, StringBuilder sb) {
        // The exception's toString() is appended to the caller's builder, and the whole builder
        // content is returned.
        sb.append(ex.toString());
        return sb.toString();
    }

    public static String c(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * The list is appended through its toString(); for example, a builder holding "x=" with list
     * [1, 2] and ';' gives "x=[1, 2];".
     */
    public static String d(StringBuilder builder, List list, char suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    public static String e(StringBuilder builder, List list, String suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    public static void h() {
    }

    /**
     * Puts run in argument order, so when two keys are equal the later value replaces the earlier
     * one.
     */
    public static void i(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey, int thirdValue, String thirdKey, int fourthValue, String fourthKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        map.put(thirdKey, thirdValue);
        map.put(fourthKey, fourthValue);
    }

    public static void j(SettingsProvider provider, Bundle bundle, String key) {
        // The settings value read from the provider is stored under key, replacing any earlier
        // value for that key.
        bundle.putString(key, provider.getSettings().getValue());
    }
}
