/*
 * Rebuilds a server certificate chain from the leaf up to a trusted root. clean starts with the
 * first presented certificate and, on each step, asks the trust root index for a trusted issuer of
 * the newest link, falling back to the other presented certificates. It returns once a self-signed
 * trusted certificate is appended, or at a dead end after reaching any trusted certificate;
 * otherwise it throws SSLPeerUnverifiedException.
 */
package app.cert.trust;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.internal.tls.TrustRootIndex;

/**
 * A certificate chain cleaner that uses a trust store to cut the chain and to order it.
 */
public final class BasicChainCleaner extends CertificateChainCleaner {

    /**
     * Caps the loop in clean at nine steps; a chain that needs more throws "Certificate chain too
     * long".
     */
    private static final int MAX_SIGNERS = 9;

    private final TrustRootIndex trustRootIndex;

    public BasicChainCleaner(TrustRootIndex trustRootIndex) {
        this.trustRootIndex = trustRootIndex;
    }

    /**
     * True only when from's issuer name equals to's subject name and from's signature verifies
     * with to's public key; any verification exception yields false. Passing the same certificate
     * twice tests whether it is self-signed.
     */
    private boolean isSignedBy(X509Certificate from, X509Certificate to) {
        if (!from.getIssuerDN().equals(to.getSubjectDN())) {
            return false;
        }
        try {
            from.verify(to.getPublicKey());
            return true;

        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    @Override
    public List clean(List originalCerts, String hostname)
            throws SSLPeerUnverifiedException {
        Deque<Certificate> toVisit = new ArrayDeque<>(originalCerts);
        List<Certificate> chain = new ArrayList<>();
        // The first certificate is taken as the leaf; an empty list makes removeFirst throw
        // NoSuchElementException.
        chain.add(toVisit.removeFirst());
        boolean foundTrustedCert = false;
        // Example: presented [leaf, intermediate] with the root in the store. Step one finds no
        // trusted issuer for the leaf, so the intermediate is moved into the chain; step two finds
        // the self-signed root and returns [leaf, intermediate, root].
        for (int c = 0; c < MAX_SIGNERS; c++) {
            X509Certificate toCheck = (X509Certificate) chain.get(chain.size() - 1);
            X509Certificate caCert = trustRootIndex.findByIssuerAndSignature(toCheck);
            if (caCert != null) {
                // Skips the CA when the chain holds only the leaf and the leaf is that CA, so it
                // is not listed twice.
                if ((chain.size() > 1) || !toCheck.equals(caCert)) {
                    chain.add(caCert);
                }
                if (isSignedBy(caCert, caCert)) {
                    return chain;
                }
                foundTrustedCert = true;
                continue;
            }
            Iterator<Certificate> iterator = toVisit.iterator();
            boolean foundSigner = false;
            while (iterator.hasNext()) {
                X509Certificate signingCert = (X509Certificate) iterator.next();
                if (isSignedBy(toCheck, signingCert)) {
                    // Removing the signer keeps it from being matched again on a later step.
                    iterator.remove();
                    chain.add(signingCert);
                    foundSigner = true;
                    break;
                }
            }
            if (!foundSigner) {
                if (foundTrustedCert) {
                    return chain;
                }
                throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toCheck);
            }
        }
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + chain);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            return !(other instanceof BasicChainCleaner)
                    ? false
                    : ((BasicChainCleaner) other).trustRootIndex.equals(this.trustRootIndex);
        }
    }

    @Override
    public int hashCode() {
        return this.trustRootIndex.hashCode();
    }
}
