/*
 * Binder client proxy that sends a Bundle to a remote receiver service and returns the int it
 * replies with; remote must be set before sendBundle is called.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReceiverServiceProxy implements ReceiverService {
    public IBinder remote;


    public final int sendBundle(Bundle data) throws RemoteException {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            request.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
            // Writing 1 marks a present Bundle ahead of its contents, as AIDL does for non-null
            // parcelables.
            request.writeInt(1);
            data.writeToParcel(request, 0);
            if (!this.remote.transact(1, request, reply, 0)) {
            }
            // readException rethrows any exception the service wrote into the reply before the
            // result is read.
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            request.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
