package app.cert.trust;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

import platform.PlatformHelper;

public abstract class CertificateChainCleaner {

    /**
     * PlatformHelper picks the cleaner implementation for the given trust manager.
     */
    public static CertificateChainCleaner get(X509TrustManager trustManager) {
        return PlatformHelper.get().buildCertificateChainCleaner(trustManager);
    }

    /**
     * Returns the cleaned chain, or throws when no trusted path can be built.
     */
    public abstract List clean(List chain, String hostname) throws SSLPeerUnverifiedException;
}
