/*
 * Checks Version comparison through the splash screen's rule, which forces an update only when the
 * installed version is neither greater than nor equal to the server's.
 */
package com.dortato.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The splash screen's forced-update rule: the app (1.0.35) updates only when the server's version is newer. */
public class VersionTest {
    private static boolean needsUpdate(String serverVersion) {
        Version existing = new Version("1.0.35");
        Version server = new Version(serverVersion);
        return !(existing.isGreaterThan(server) || existing.isEqualTo(server));
    }

    @Test
    public void newerServerVersionForcesUpdateComparedPartByPart() {
        assertTrue(needsUpdate("1.0.36"));
        assertTrue(needsUpdate("1.1"));
        assertFalse(needsUpdate("1.0.35"));
        assertFalse(needsUpdate("1.0.4"));
        assertFalse(needsUpdate("1.0.35.0"));
    }

    @Test
    public void prereleaseRanksBelowTheReleaseAndByItsTag() {
        // A beta of the same release ranks below the release, so no update is needed. Tags compare
        // by their number, so beta10 ranks above beta9.
        assertFalse(needsUpdate("1.0.35-beta2"));
        assertTrue(new Version("2.0-rc1").isGreaterThan(new Version("2.0-beta9")));
        assertTrue(new Version("2.0-beta10").isGreaterThan(new Version("2.0-beta9")));
    }
}
