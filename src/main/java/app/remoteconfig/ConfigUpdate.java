package app.remoteconfig;

import java.util.Set;

/**
 * Represents an update to the remote config, holding the keys that changed.
 */
public abstract class ConfigUpdate {

    public abstract Set getUpdatedKeys();

    /**
     * Null is rejected with NullPointerException. The set is stored as given, not copied.
     */
    public static ConfigUpdate of(Set updatedKeys) {
        return new ConfigUpdateValue(updatedKeys);
    }

}
