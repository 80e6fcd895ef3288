package com.google.firebase.iid;

/** A stand-in for Firebase's instance-id service, not the real library: it issues no ids. */
public final class FirebaseInstanceId {
}
