package com.google.firebase.iid;

/**
 * A stand-in for Firebase's instance-id component registrar, not the real library: its component
 * factory builds the instance-id service for the container it is given.
 */
public final class Registrar {
    public static FirebaseInstanceId _lambda$getComponents$0$Registrar(Object container) {
        return new FirebaseInstanceId();
    }
}
