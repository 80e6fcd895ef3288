/*
 * Binder base for ReceiverService. asInterface returns the in-process implementation when the
 * binder holds one, otherwise a proxy that forwards calls to the binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Local-side IPC implementation stub class.
 */
public abstract class ReceiverServiceStub extends Binder implements ReceiverService {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public static ReceiverService asInterface(IBinder obj) {
        // A null binder gives null rather than a proxy.
        if ((obj == null)) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
        if (((iin != null) && (iin instanceof ReceiverService))) {
            return ((ReceiverService) iin);
        }
        ReceiverServiceProxy proxy = new ReceiverServiceProxy();
        proxy.remote = obj;
        return proxy;
    }

}
