/*
 * Marker binder interface that adds nothing to IInterface.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteCallbackService extends IInterface {
}
