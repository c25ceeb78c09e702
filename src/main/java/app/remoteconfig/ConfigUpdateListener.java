package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

/**
 * Listener for Remote Config updates and errors.
 */
public interface ConfigUpdateListener {

  /**
   * Receives the changed keys wrapped in a ConfigUpdate.
   */
  void onUpdate(ConfigUpdate update);

  void onError(FirebaseRemoteConfigException error);

}
