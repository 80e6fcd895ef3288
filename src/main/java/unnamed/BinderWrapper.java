/*
 * Exposes whatever IBinder was last assigned to the public binder field through
 * IInterface.asBinder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderWrapper implements IInterface {

  public IBinder binder;

  @Override
  public final IBinder asBinder() {
    return binder;
  }
}
