package unnamed;

import javax.net.ssl.X509TrustManager;

/**
 * Creates {@link CertificateCleaner} instances through the current platform.
 */
public final class CertificateCleanerFactory {
    /**
     * Returns the current platform's {@link CertificateCleaner} for the given {@code trustManager}.
     */
    public final CertificateCleaner newCertificateCleaner(X509TrustManager trustManager) {
        PlatformCompanion companion = Platform.companion;
        return Platform.current.buildCertificateCleaner(trustManager);
    }
}
