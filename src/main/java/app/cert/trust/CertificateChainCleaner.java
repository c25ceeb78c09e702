package app.cert.trust;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public abstract class CertificateChainCleaner {

    /**
     * Builds the basic cleaner over the trust manager's accepted issuers, as OkHttp's Platform does.
     */
    public static CertificateChainCleaner get(X509TrustManager trustManager) {
        return new BasicChainCleaner(new BasicTrustRootIndex(trustManager.getAcceptedIssuers()));
    }

    /**
     * Returns the cleaned chain, or throws when no trusted path can be built.
     */
    public abstract List clean(List chain, String hostname) throws SSLPeerUnverifiedException;
}
