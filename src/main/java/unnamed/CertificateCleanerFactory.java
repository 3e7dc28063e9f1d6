package unnamed;

import okhttp3.internal.platform.Platform;
import okhttp3.internal.tls.CertificateChainCleaner;

import javax.net.ssl.X509TrustManager;

/**
 * Creates {@link CertificateChainCleaner} instances through the current platform.
 */
public final class CertificateCleanerFactory {
    /**
     * Returns the current platform's {@link CertificateChainCleaner} for the given {@code trustManager}.
     */
    public final CertificateChainCleaner newCertificateCleaner(X509TrustManager trustManager) {
        return Platform.Companion.get().buildCertificateChainCleaner(trustManager);
    }
}
