/*
 * Indexes trusted CA certificates by subject name and finds the one that signed a given
 * certificate. The constructor groups certificates under their subject principal in insertion
 * order; findByIssuerAndSignature looks up the group whose subject equals the certificate's issuer
 * and returns the first member whose public key verifies its signature, or null.
 */
package app.cert.trust;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import okhttp3.internal.tls.TrustRootIndex;

/**
 * Indexes trusted CA certificates by subject so that the issuer of a certificate can be looked up.
 */
public final class BasicTrustRootIndex implements TrustRootIndex {

    /**
     * Maps each subject X500Principal to a LinkedHashSet of CA certificates with that subject;
     * equal certificates collapse into one entry.
     */
    private final Map certificatesBySubject = new LinkedHashMap();

    public BasicTrustRootIndex(X509Certificate... caCerts) {
        X509Certificate[] certificates = caCerts;
        int count = caCerts.length;

        for (int i = 0; i < count; ++i) {
            X509Certificate caCert = certificates[i];
            X500Principal subject = caCert.getSubjectX500Principal();
            Set subjectCerts = (Set) this.certificatesBySubject.get(subject);
            if (subjectCerts == null) {
                subjectCerts = new LinkedHashSet(1);
                this.certificatesBySubject.put(subject, subjectCerts);
            }
            subjectCerts.add(caCert);
        }

    }

    @Override
    public X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        X500Principal issuer = cert.getIssuerX500Principal();
        // Name matching only narrows the candidates; several CAs can share one subject, so each
        // key is tried in turn.
        Set subjectCerts = (Set) this.certificatesBySubject.get(issuer);
        if (subjectCerts == null) {
            return null;
        } else {
            Iterator iterator = subjectCerts.iterator();
            while (iterator.hasNext()) {
                X509Certificate caCert = (X509Certificate) iterator.next();
                PublicKey publicKey = caCert.getPublicKey();
                try {
                    cert.verify(publicKey);
                    return caCert;
                } catch (Exception e) {
                    // Not signed with this key; try the next candidate.
                }
            }
            // Null when no candidate key verifies the signature, which clean treats as no trusted
            // issuer.
            return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        // Two indexes are equal when they map the same subjects to equal certificate sets.
        return other == this
                ? true
                : other instanceof BasicTrustRootIndex
                && ((BasicTrustRootIndex) other).certificatesBySubject.equals(this.certificatesBySubject);
    }

    @Override
    public int hashCode() {
        return this.certificatesBySubject.hashCode();
    }
}
