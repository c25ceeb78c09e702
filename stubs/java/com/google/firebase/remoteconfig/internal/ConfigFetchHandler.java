/*
 * Stand-in for com.google.firebase.remoteconfig.internal.ConfigFetchHandler of Firebase Remote
 * Config (firebase-config), which no registry here serves. Written from its one caller,
 * app/remoteconfig/RemoteConfigSettings: the default minimum interval between fetches, which the
 * Remote Config documentation gives as 12 hours.
 */
package com.google.firebase.remoteconfig.internal;

import java.util.concurrent.TimeUnit;

public class ConfigFetchHandler {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = TimeUnit.HOURS.toSeconds(12);

    private ConfigFetchHandler() {
    }
}
