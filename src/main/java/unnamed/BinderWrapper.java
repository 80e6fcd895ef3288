package unnamed;

import android.os.IBinder;

public final class BinderWrapper implements BinderInterface {

  /**
   * asBinder returns this as is, so it is null until assigned.
   */
  public IBinder binder;

  @Override
  public final IBinder asBinder() {
    return binder;
  }
}
