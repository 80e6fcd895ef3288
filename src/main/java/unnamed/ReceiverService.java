package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The binder interface of the "com.facebook.ppml.receiver.IReceiverService" service: hands it one Bundle
 * and gets back the service's int answer.
 */
public interface ReceiverService extends IInterface {
    int sendBundle(Bundle data) throws RemoteException;
}
