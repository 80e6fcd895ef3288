/*
 * Minimal IInterface whose asBinder returns the mutable binder field, which is null until
 * assigned.
 */
package unnamed;

import android.os.IBinder;

public final class BinderHolder implements android.os.IInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
