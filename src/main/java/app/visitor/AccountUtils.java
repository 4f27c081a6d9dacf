package app.visitor;

import settings.SettingsProvider;

/**
 * Check on the backend settings that guards the link extractor set-up: the screens copy the
 * extractor key into the extractor only when it is set and not empty.
 */
public final class AccountUtils {

    private AccountUtils() {
    }

    /** True when the settings have no extractor key, or an empty one. */
    public static boolean isExtractorKeyEmpty(SettingsProvider settings) {
        String key = settings.getSettings().getExtractorKey();
        return key == null || key.isEmpty();
    }
}
