/*
 * Checks whether a host name or IP address is covered by a peer certificate's subject alternative
 * names. verify takes the first peer certificate from the session and hands it to verifyHost,
 * which sends IP literals to an exact match against IP entries and other hosts to a pattern match
 * against DNS entries. getSubjectAltNamesOfType pulls the entries of one type out of the
 * certificate for both paths.
 */
package app.cert.trust;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import okhttp3.internal.Util;

/**
 * Verifies a host name against the subject alternative names of the peer certificate.
 */
public final class OkHostnameVerifier implements HostnameVerifier {
    /**
     * Shared instance; the private constructor prevents creating others outside the class.
     */
    public static final OkHostnameVerifier INSTANCE = new OkHostnameVerifier();

    private OkHostnameVerifier() {
    }

    @Override
    public boolean verify(String host, SSLSession session) {
        try {
            // Only the first peer certificate, the peer's own, is checked; an SSLException such as
            // an unverified peer yields false.
            return verifyHost(host, (X509Certificate) session.getPeerCertificates()[0]);
        } catch (SSLException e) {
            return false;
        }
    }

    public boolean verifyHost(String host, X509Certificate certificate) {
        return Util.canParseAsIpAddress(host) ? matchIpAddress(host, certificate) : matchDnsName(host, certificate);
    }

    private boolean matchIpAddress(String ipAddress, X509Certificate certificate) {
        List altNames = getSubjectAltNamesOfType(certificate, 7);
        int i = 0;
        for (int size = altNames.size(); i < size; ++i) {
            String altName = (String) altNames.get(i);
            // Compared case-insensitively as text, so differently written forms of the same
            // address do not match.
            if (ipAddress.equalsIgnoreCase(altName)) {
                return true;
            }
        }

        return false;
    }

    private boolean matchDnsName(String hostname, X509Certificate certificate) {
        // Only the host is lowercased here; matchHostnamePattern lowercases the pattern itself.
        String lowerHostname = hostname.toLowerCase(Locale.US);
        List altNames = getSubjectAltNamesOfType(certificate, 2);
        Iterator iterator = altNames.iterator();
        String altName;
        do {
            if (!iterator.hasNext()) {
                return false;
            }
            altName = (String) iterator.next();
        } while (!matchHostnamePattern(lowerHostname, altName));
        return true;
    }

    /**
     * Returns the values of all entries of the given type; entries that are null, have fewer than
     * two elements or hold a null value are skipped, and an unparsable or absent extension gives
     * an empty list, so nothing matches.
     */
    private static List getSubjectAltNamesOfType(X509Certificate certificate, int type) {
        ArrayList result = new ArrayList();
        Collection subjectAltNames;
        try {
            subjectAltNames = certificate.getSubjectAlternativeNames();
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }

        if (subjectAltNames == null) {
            return Collections.emptyList();
        } else {
            Iterator iterator = subjectAltNames.iterator();

            while (true) {
                List entry;
                do {
                    if (!iterator.hasNext()) {
                        return result;
                    }

                    entry = (List) iterator.next();
                } while (entry == null || entry.size() < 2);

                Integer altNameType = (Integer) entry.get(0);
                if (altNameType != null && altNameType == type) {
                    String altName = (String) entry.get(1);
                    if (altName != null) {
                        result.add(altName);
                    }
                }
            }
        }
    }

    // Type 7 entries are IP addresses, type 2 entries are DNS names.
    public static List getSubjectAltNames(X509Certificate certificate) {
        List ipAddresses = getSubjectAltNamesOfType(certificate, 7);
        List dnsNames = getSubjectAltNamesOfType(certificate, 2);
        ArrayList result = new ArrayList(ipAddresses.size() + dnsNames.size());
        result.addAll(ipAddresses);
        result.addAll(dnsNames);
        return result;
    }

    public boolean matchHostnamePattern(String hostname, String pattern) {
        // Rejects null, empty, dot-prefixed or double-dot-terminated host names and patterns.
        if (hostname != null && hostname.length() != 0 && !hostname.startsWith(".") && !hostname.endsWith("..")) {
            if (pattern != null && pattern.length() != 0 && !pattern.startsWith(".") && !pattern.endsWith("..")) {
                // A trailing dot is appended to both so that "example.com" and "example.com."
                // compare equal.
                if (!hostname.endsWith(".")) {
                    hostname = hostname + '.';
                }

                if (!pattern.endsWith(".")) {
                    pattern = pattern + '.';
                }

                pattern = pattern.toLowerCase(Locale.US);
                // Without an asterisk the names must match exactly; otherwise a wildcard is
                // allowed only as a leading "*." with no further asterisk (char 42) from index 1
                // on.
                if (!pattern.contains("*")) {
                    return hostname.equals(pattern);
                } else if (pattern.startsWith("*.") && pattern.indexOf(42, 1) == -1) {
                    // A host shorter than the pattern cannot fill the wildcard label.
                    if (hostname.length() < pattern.length()) {
                        return false;
                    } else if ("*.".equals(pattern)) {
                        // A bare "*." pattern would match any single-label host, so it is refused.
                        return false;
                    } else {
                        String suffix = pattern.substring(1);
                        if (!hostname.endsWith(suffix)) {
                            return false;
                        } else {
                            int prefixLength = hostname.length() - suffix.length();
                            return prefixLength <= 0 || hostname.lastIndexOf('.', prefixLength - 1) == -1;
                        }
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
