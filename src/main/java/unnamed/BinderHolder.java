package unnamed;

import android.os.IBinder;

/**
 * asBinder returns whatever binder holds, which is null until the field is set.
 */
public final class BinderHolder implements RemoteInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
