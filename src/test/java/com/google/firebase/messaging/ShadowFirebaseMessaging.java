package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Subscriber;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.inject.Provider;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.concurrent.Executor;

/**
 * Test stand-in for Firebase Cloud Messaging's token service: the push host, which can't be
 * reached from here and has no project settings in this build. Under Robolectric it replaces
 * FirebaseMessaging.getInstance() and getToken(): the splash and login screens ask for this
 * device's push token and get {@link #TOKEN}, as the host hands back a registration token.
 * In the messaging package because the constructor it stands in for names package types.
 * Named in src/test/resources/robolectric.properties, so every test and the start command use it.
 */
@Implements(value = FirebaseMessaging.class, isInAndroidSdk = false)
public class ShadowFirebaseMessaging {
    /** The push token of the device the app runs on. */
    public static final String TOKEN = "robolectric-device-push-token";

    private static FirebaseMessaging instance;

    @Implementation
    protected void __constructor__(FirebaseApp app, FirebaseInstanceIdInternal iid, Provider<?> transport,
            Subscriber subscriber, Metadata metadata, GmsRpc rpc, Executor a, Executor b, Executor c) {
        // nothing: no Firebase project, no background work
    }

    @Implementation
    public static FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = ReflectionHelpers.callConstructor(FirebaseMessaging.class,
                    ClassParameter.from(FirebaseApp.class, null),
                    ClassParameter.from(FirebaseInstanceIdInternal.class, null),
                    ClassParameter.from(Provider.class, null),
                    ClassParameter.from(Subscriber.class, null),
                    ClassParameter.from(Metadata.class, null),
                    ClassParameter.from(GmsRpc.class, null),
                    ClassParameter.from(Executor.class, null),
                    ClassParameter.from(Executor.class, null),
                    ClassParameter.from(Executor.class, null));
        }
        return instance;
    }

    @Implementation
    public Task<String> getToken() {
        return Tasks.forResult(TOKEN);
    }

    @Resetter
    public static void reset() {
        instance = null;
    }
}
