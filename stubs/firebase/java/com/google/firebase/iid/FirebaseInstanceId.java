package com.google.firebase.iid;

/** A stand-in for Firebase's instance-id service, not the real library: it issues no ids. */
public final class FirebaseInstanceId {
    /** The executor token work continues on. */
    public final java.util.concurrent.Executor a = Runnable::run;
    /** The request parts; empty, since this stand-in issues no ids. */
    public final GmsRpc d = new GmsRpc();
    /** The app the ids belong to. */
    public final unnamed.AppRegistry b = unnamed.AppRegistry.getDefault();

    /** The cached token; none is ever issued. */
    public String f() {
        return null;
    }

    /** Checks the app's options; the stand-in app has none to check. */
    public static void c(unnamed.AppRegistry app) {
    }

    /** Requests a token for the sender; it fails as the service is not available. */
    public com.google.android.gms.tasks.Task e(String senderId) {
        return com.google.android.gms.tasks.Tasks.forException(new java.io.IOException("SERVICE_NOT_AVAILABLE"));
    }
}
