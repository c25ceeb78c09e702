/*
 * Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigException of Firebase Remote
 * Config (firebase-config), which no registry here serves. Written from its one caller,
 * app/remoteconfig/ConfigUpdateListener.onError: the Remote Config error type, a FirebaseException
 * (served by play-services-basement).
 */
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigException extends FirebaseException {
    public FirebaseRemoteConfigException(String detailMessage) {
        super(detailMessage);
    }
}
