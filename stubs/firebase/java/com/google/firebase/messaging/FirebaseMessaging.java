// Stand-in for Firebase Cloud Messaging (not the real library): no instance-id service is linked
// (b stays null) and no token is ever issued; a token request fails as the real one does without
// Play services.
package com.google.firebase.messaging;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import unnamed.AppRegistry;
import unnamed.InstanceIdProvider;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    /** The instance-id service, when linked. */
    public final InstanceIdProvider b = null;
    /** The executor token requests run on. */
    public final Executor g = Executors.newSingleThreadExecutor();

    public static synchronized FirebaseMessaging getInstance(AppRegistry app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public String blockingGetToken() throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
