// A stand-in for a Google Analytics for Firebase (app measurement) internal class, not the real library:
// the remote measurement service interface.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzfp {
    Object a(Bundle bundle, zzn app) throws RemoteException;

    byte[] B(zzbf event, String appId) throws RemoteException;
}
