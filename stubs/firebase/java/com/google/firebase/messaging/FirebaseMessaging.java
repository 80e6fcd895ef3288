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
    /** The app's context; none, since no app is registered with the stand-in. */
    public final android.content.Context c = null;
    /** The Firebase app this instance belongs to; none here. */
    public final Object a = null;
    /** The app's package metadata; none here. */
    public final unnamed.AppMetadata i = null;

    /** The store of the tokens issued to the app of context. */
    public static unnamed.TokenStore c(android.content.Context context) {
        return new unnamed.TokenStore(context);
    }

    /** Hands a new token to the app's messaging service; none is linked, so nobody is told. */
    public void f(String token) {
    }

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
