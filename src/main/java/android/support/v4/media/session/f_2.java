package android.support.v4.media.session;

import android.widget.TextView;

/**
 * App helpers that the optimiser outlined out of string building (not a media-session class).
 */
public final class f_2 {

    private f_2() {
    }

    /** Appends the field's text to builder and returns the whole text. */
    public static String d(TextView field, StringBuilder builder) {
        builder.append(field.getText().toString());
        return builder.toString();
    }

    /** A builder holding first, value and last, to be extended by the caller. */
    public static StringBuilder g(String first, Object value, String last) {
        return new StringBuilder(first).append(value).append(last);
    }
}
