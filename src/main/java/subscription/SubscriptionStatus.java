package subscription;

import app.status.AppStatus;

/**
 * The licence server's answer as the subscription check reads it: the licensed item (details) and
 * the status value that is stored under "brx".
 */
public final class SubscriptionStatus {
    private AppStatus.Item details;
    private String value;

    public final AppStatus.Item getDetails() {
        return details;
    }

    public final String getValue() {
        return value;
    }
}
