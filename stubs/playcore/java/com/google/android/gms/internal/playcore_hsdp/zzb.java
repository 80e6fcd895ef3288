// A stand-in for a Play Core (hsdp) internal class, not the real library:
// the base of a binder stub that receives calls of a service interface.
package com.google.android.gms.internal.playcore_hsdp;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class zzb extends Binder implements IInterface {
    public zzb(String descriptor) {
        if (descriptor != null) {
            attachInterface(this, descriptor);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
