package androidx.lifecycle;

import settings.ConfigProvider;

/**
 * App helper that the optimiser outlined out of the premium checks (not a lifecycle class): the
 * signed-in user's premium flag, 1 for a premium account. Every caller compares it with 1 or 0.
 */
public final class q_2 {

    private q_2() {
    }

    /** The stored user's premium flag; 0 while no user, or no flag, is stored. */
    public static int c(ConfigProvider provider) {
        Integer premium = provider.getUser().getPremium();
        return premium == null ? 0 : premium;
    }
}
