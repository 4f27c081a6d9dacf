/*
 * Implements X509TrustManager by passing every check to the default trust manager that the
 * platform builds from its default algorithm and key store. The delegate is looked up once per
 * instance, while the field is initialized. If none can be found, construction throws
 * IllegalStateException.
 */
package app.player.callbacks;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class PlatformTrustManager implements X509TrustManager {

    // Certificates are checked against the platform's trusted roots
    private final X509TrustManager platformTrustManager = loadPlatformTrustManager();

    private static X509TrustManager loadPlatformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store.
            factory.init((KeyStore) null);
            // The factory can return several managers; the first X509TrustManager found is used.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Algorithm or key store failures are wrapped as unchecked exceptions, so creating a
            // PlatformTrustManager can fail at runtime.
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Any rejection from the platform manager reaches the caller unchanged as a
        // CertificateException.
        platformTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return platformTrustManager.getAcceptedIssuers();
    }
}
