/*
 * Parses a dotted version string into numeric parts and a prerelease suffix. Two versions are
 * compared by their parts first and by prerelease only when the parts are equal, with
 * VersionComparator doing both comparisons.
 */
package com.dortato.utils;

import java.util.ArrayList;
import java.util.List;

public class Version {
    /**
     * Numeric components in order, filled by parse.
     */
    private final List parts;
    /**
     * Stays "" when the string has no prerelease, and also when the string is null or starts with
     * a non-digit.
     */
    private String prerelease;
    private final String versionString;

    public Version(String versionString) {
        this(versionString, false);
    }

    // Splits the version into its numeric parts; everything from the first non-digit on is the prerelease.
    private void parse() {
        // Without validation, a null string or one that does not start with a digit leaves parts
        // empty and prerelease "".
        if (this.versionString != null) {
            if (VersionComparator.startsWithDigit(this.versionString)) {
                boolean prereleaseFound = false;
                StringBuilder prereleaseSB = null;
                String[] tokens = this.versionString.replaceAll("\\s", "").split("\\.");
                int tokenCount = tokens.length;

                for(int index = 0; index < tokenCount; ++index) {
                    String part = tokens[index];
                    if (prereleaseFound) {
                        if (prereleaseSB != null) {
                            prereleaseSB.append(".");
                        }

                        if (prereleaseSB != null) {
                            prereleaseSB.append(part);
                        }
                    } else if (VersionComparator.isNumeric(part)) {
                        this.parts.add(VersionComparator.parseNumber(part));
                    } else {
                        // For a token such as "3-beta" that reaches this loop, the digits before
                        // the first non-digit, 3, become the last part and "-beta" starts the
                        // prerelease; later tokens are appended with dots, so a trailing "1" gives
                        // "-beta.1".
                        for(int i = 0; i < part.length(); ++i) {
                            if (!Character.isDigit(part.charAt(i))) {
                                prereleaseSB = new StringBuilder();
                                if (i > 0) {
                                    this.parts.add(VersionComparator.parseNumber(part.substring(0, i)));
                                    prereleaseSB.append(part.substring(i));
                                } else {
                                    prereleaseSB.append(part);
                                }

                                prereleaseFound = true;
                                break;
                            }
                        }
                    }
                }

                if (prereleaseSB != null) {
                    this.prerelease = prereleaseSB.toString();
                }

            }
        }
    }

    public boolean isEqualTo(Version version) {
        return VersionComparator.compareIntLists(this.parts, version.parts) == 0 && VersionComparator.compareVersions(this.prerelease, version.prerelease) == 0;
    }

    public boolean isGreaterThan(Version version) {
        int comparisonResult = VersionComparator.compareIntLists(this.parts, version.parts);

        if (comparisonResult != 0) {
            // The numeric parts decide first; the prerelease only breaks a tie.
            return comparisonResult > 0;
        } else {
            comparisonResult = VersionComparator.compareVersions(this.prerelease, version.prerelease);
            return comparisonResult > 0;
        }
    }

    public Version(String versionString, boolean validate) {
        this.parts = new ArrayList();
        this.prerelease = "";
        // Validation rejects only a null string or one with a non-digit start; other malformed
        // strings are parsed as far as they go.
        if (validate) {
            if (versionString == null) {
                throw new NullPointerException("Argument versionString is null");
            }

            if (!VersionComparator.startsWithDigit(versionString)) {
                throw new IllegalArgumentException("Argument versionString is no valid version");
            }
        }

        this.versionString = versionString;
        // parts and prerelease are set before this call because parse writes into them.
        this.parse();
    }
}
