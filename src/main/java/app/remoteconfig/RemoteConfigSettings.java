/*
 * Settings for a fetch timeout and a minimum fetch interval, held in final fields and built only
 * through SettingsBuilder since the constructor is private.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

/**
 * Holds the fetch connection timeout and the minimum interval between fetches.
 */
public class RemoteConfigSettings {

    /** Fetch connection timeout **/
    private final long fetchTimeout;

    /** Minimum interval between fetches **/
    private final long minimumFetchInterval;

    /**
     * Copies the builder's values, so later builder changes do not alter settings already built.
     */
    private RemoteConfigSettings(SettingsBuilder builder) {
        this.fetchTimeout = builder.fetchTimeout;
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }

    public static class SettingsBuilder {
        /**
         * Defaults are a timeout of 60 and the fetch handler's default minimum interval, used when
         * a setter is never called.
         */
        private long fetchTimeout = 60L;
        private long minimumFetchInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

        public SettingsBuilder() {
        }

        public RemoteConfigSettings build() {
            // Each call creates a new settings object from the current values, so one builder can
            // produce several.
            return new RemoteConfigSettings(this);
        }

        public SettingsBuilder setFetchTimeout(long fetchTimeoutInSeconds) {
            // Negative values throw IllegalArgumentException; zero is accepted.
            if (fetchTimeoutInSeconds < 0) {
                throw new IllegalArgumentException(String.format(
                        "Fetch connection timeout has to be a non-negative number. %d is an invalid argument",
                        fetchTimeoutInSeconds));
            }
            this.fetchTimeout = fetchTimeoutInSeconds;
            return this;
        }

        public SettingsBuilder setMinimumFetchInterval(long minimumFetchIntervalInSeconds) {
            // Same rule as the timeout: negatives throw, zero is allowed.
            if (minimumFetchIntervalInSeconds < 0) {
                throw new IllegalArgumentException(
                           "Minimum interval between fetches has to be a non-negative number. "
                                   + minimumFetchIntervalInSeconds + " is an invalid argument");
            }
            this.minimumFetchInterval = minimumFetchIntervalInSeconds;
            return this;
        }
    }
}
