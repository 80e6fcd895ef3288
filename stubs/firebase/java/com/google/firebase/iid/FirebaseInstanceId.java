package com.google.firebase.iid;

/** A stand-in for Firebase's instance-id service, not the real library: it issues no ids. */
public final class FirebaseInstanceId {
    /** The executor token work continues on. */
    public final java.util.concurrent.Executor a = Runnable::run;
    /** The request parts; empty, since this stand-in issues no ids. */
    public final GmsRpc d = new GmsRpc();
}
