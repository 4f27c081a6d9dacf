package androidx.appcompat.app;

import settings.SettingsProvider;

/**
 * App helper that the optimiser outlined out of the link extractor set-up (not an appcompat
 * class): the extractor key of the backend settings, read once the extractor exists.
 */
public final class m_2 {

    private m_2() {
    }

    /** The settings' extractor key; extractor is the instance about to use it. */
    public static String k(SettingsProvider settings, Object extractor) {
        return settings.getSettings().getExtractorKey();
    }
}
