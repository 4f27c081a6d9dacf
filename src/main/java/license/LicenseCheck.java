package license;

/**
 * The stored licence status the details screens check: the preference the home screen's licence
 * observer writes, and the value it holds until that write. A screen closes the task while the
 * stored value is still the unset one.
 */
public final class LicenseCheck {

    private LicenseCheck() {
    }

    /** The preference the home screen writes its licence check result to. */
    public static String getPreferenceKey() {
        return "licence_status";
    }

    /** The value read while nothing was written yet. */
    public static String getUnsetValue() {
        return "";
    }

    public static String getKey() {
        return getPreferenceKey();
    }

    public static String getDefaultValue() {
        return getUnsetValue();
    }
}
