/*
 * Chooses the Call.Factory afresh for each request: every newCall asks the provider again, so a
 * provider that returns new clients gives each call its own client.
 */
package dispatch;

import javax.inject.Provider;
import okhttp3.Call;
import okhttp3.Request;

/**
 * Creates calls with the factory that the provider supplies.
 */
public final class ProviderFactoryAdapter implements Call.Factory {

    public final Provider provider;

    public ProviderFactoryAdapter(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Call newCall(Request request) {
        return ((Call.Factory) this.provider.get()).newCall(request);
    }
}
