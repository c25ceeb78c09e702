package com.dortato.utils;

import java.util.List;

/**
 * Utility methods for comparing version strings.
 * <p/>
 * The methods are static and can be called as in:
 * <p/><code>
 *      VersionComparator.compareVersions(versionStringOne, versionStringTwo);
 * </code>
 */
abstract class VersionComparator {

    /**
     * Compares two integer lists numerically pairwise up to the end of the longest list.
     * Missing elements of the shorter list are treated as zero.
     *
     * @param int1 First int list to compare.
     * @param int2 Second int list to compare.
     * @return -1 if int1 is less than int2, 0 if int1 is equal to int2, and 1 if int1 is greater than int2.
     */
    static int compareIntLists(List<Integer> int1, List<Integer> int2) {
        // Missing entries count as zero, so [1,2] equals [1,2,0], and [1,10] vs [1,9] gives 1.
        int int1Len = int1.size();
        int int2Len = int2.size();
        int maxLength = Math.max(int1Len, int2Len);
        for (int i = 0; i < maxLength; i++) {
            int int1Value = i < int1Len ? int1.get(i) : 0;
            int int2Value = i < int2Len ? int2.get(i) : 0;
            if (int1Value > int2Value) {
                return 1;
            } else if (int1Value < int2Value) {
                return -1;
            }
        }
        return 0;
    }

    /**
     * Compares the qualifiers (rc, beta, alpha, snapshot) of two version strings and
     * determines their ordering.
     *
     * @param version1 First version string to compare.
     * @param version2 Second version string to compare.
     * @return -1 if version1 is less than version2, 0 if version1 is equal to version2, and 1 if version1 is greater than version2.
     */
    static int compareVersions(String version1, String version2) {
        // Two empty strings compare equal. Only the tag is ranked: untagged 5 > rc 4 > beta 3 >
        // alpha 2 > pre-alpha 1 > snapshot 0. Numeric version parts are not compared, so "1.0" and
        // "2.0" compare equal.
        if (version1.length() > 0 || version2.length() > 0) {
            int quantifier1 = qualifierRank(version1);
            int quantifier2 = qualifierRank(version2);
            if (quantifier1 > quantifier2) {
                return 1;
            }
            if (quantifier1 < quantifier2) {
                return -1;
            }
            // Snapshot and untagged strings have no tag number. Otherwise the numbers decide, e.g.
            // "rc2" vs "rc10" gives -1.
            if (quantifier1 != 0 && quantifier1 != 5) {
                int quantifierNumber1 = parseQualifierNumber(version1, quantifier1);
                int quantifierNumber2 = parseQualifierNumber(version2, quantifier2);
                if (quantifierNumber1 > quantifierNumber2) {
                    return 1;
                }
                if (quantifierNumber1 < quantifierNumber2) {
                    return -1;
                }
            }
        }
        return 0;
    }

    /**
     * Determines if a string contains a digit.
     *
     * @param sequence A CharSequence object.
     * @return True if the string contains a digit, otherwise false.
     */
    private static boolean containsDigit(CharSequence sequence) {
        int sequenceLen = sequence.length();
        if (sequenceLen > 0) {
            for (int i = 0; i < sequenceLen; i++) {
                if (Character.isDigit(sequence.charAt(i))) return true;
            }
        }
        return false;
    }

    /**
     * Returns the index just past the qualifier tag.
     *
     * @param qualifier The qualifier string to search within.
     * @param rank      The rank of the qualifier being searched.
     * @return The index just past the qualifier tag.
     */
    private static int preTagEnd(String qualifier, int rank) {
        // Pre-alpha shares the "alpha" tag, so ranks 1 and 2 both end after "alpha". Snapshot and
        // untagged strings return 0.
        if (rank == 4) { // rc
            return qualifier.toLowerCase().indexOf("rc") + 2;
        } else if (rank == 3) { // beta
            return qualifier.toLowerCase().indexOf("beta") + 4;
        } else if (rank == 2 || rank == 1) { // alpha
            return qualifier.toLowerCase().indexOf("alpha") + 5;
        } else {
            return 0;
        }
    }

    /**
     * Determines if a CharSequence is numeric.
     *
     * @param string A string sequence.
     * @return True if the string is numeric otherwise false.
     */
    static boolean isNumeric(CharSequence string) {
        // An empty sequence is not numeric.
        int sequenceLen = string.length();
        if (sequenceLen > 0) {
            for (int i = 0; i < sequenceLen; i++) {
                if (!Character.isDigit(string.charAt(i))) return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Parses the numeric part of an identifier qualifier string.
     *
     * @param qualifier The qualifier string to parse.
     * @param rank      The rank of the qualifier being parsed.
     * @return The numeric ordinal part of the qualifier number.
     */
    private static int parseQualifierNumber(String qualifier, int rank) {
        int index = preTagEnd(qualifier, rank);
        if (index < qualifier.length()) {
            // The first digit must appear within two characters after the tag. "beta3" and
            // "beta-3" give 3, "beta--3" gives 0, and "beta.12x" gives 12.
            int end = Math.min(index + 2, qualifier.length());
            if (containsDigit(qualifier.substring(index, end))) {
                StringBuilder digits = new StringBuilder();
                // The digit at index or index+1 found above means at least one digit is always
                // collected before parseNumber.
                for (int i = index; i < qualifier.length(); i++) {
                    char curChar = qualifier.charAt(i);
                    if (Character.isDigit(curChar)) {
                        digits.append(curChar);
                    } else if (i != index) {
                        // skip one separator right after the tag, then stop at the
                        // first non-digit
                        break;
                    }
                }
                return parseNumber(digits.toString());
            }
        }
        return 0;
    }

    /**
     * Parses the identifier qualifier to an ordinal value.
     *
     * @param qualifier The identifier qualifier to parse.
     * @return The corresponding ordinal value for the qualifier.
     */
    private static int qualifierRank(String qualifier) {
        // Tags are tested in the order rc, beta, alpha, snapshot, and the first substring match
        // wins. Matching ignores case.
        if (qualifier.length() > 0) {
            String lowercase = qualifier.toLowerCase();
            if (lowercase.contains("rc")) {
                return 4;
            } else if (lowercase.contains("beta")) {
                return 3;
            } else if (lowercase.contains("alpha")) {
                // "pre" anywhere before "alpha" counts, so "prealpha" and "pre-alpha" both rank 1.
                String tmp = lowercase.substring(0, lowercase.indexOf("alpha"));
                if (tmp.contains("pre")) {
                    return 1;
                } else {
                    return 2;
                }
            } else if (lowercase.contains("snapshot")) {
                return 0;
            }
        }
        return 5;
    }

    /**
     * Parses the numeric value of a string.<br/>
     *
     * @param digits The string to parse.
     * @return The number the string represents. If the string has more than 9 digits,
     * only the first 9 are used while the remainder are truncated.
     */
    static int parseNumber(String digits) {
        // At most nine digits are kept so parseInt cannot overflow, e.g. "1234567890" gives
        // 123456789. An empty string would throw NumberFormatException.
        return Integer.parseInt(digits.length() > 9 ? digits.substring(0, 9) : digits);
    }

    /**
     * Determines if the first character of a string is numeric.
     *
     * @param string A string.
     * @return True if the first character of the string is numeric.
     */
    static boolean startsWithDigit(String string) {
        // Leading whitespace is ignored, e.g. " 2.0" starts with a digit.
        String trimmed = string.trim();
        return trimmed.length() > 0 && Character.isDigit(trimmed.charAt(0));
    }
}
