// A stand-in for a Play services cloud-messaging class, not the real library: the client side of the
// IMessengerCompat binder, which keeps the binder messages are sent through.
package com.google.android.gms.cloudmessaging;

import android.os.IBinder;

public final class zzd {
    public final IBinder binder;

    public zzd(IBinder binder) {
        this.binder = binder;
    }
}
