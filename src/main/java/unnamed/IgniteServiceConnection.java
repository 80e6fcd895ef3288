/*
 * Records the binder of the bound service as Android connects and disconnects it. The service
 * field holds the current binder or null, and both callbacks write it under lock.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

/** The connection to Digital Turbine's Ignite service in the package named, bound under lock. */
public final class IgniteServiceConnection implements ServiceConnection {
    public final Object lock = new Object();
    public final String packageName;
    public final Context context;
    public IBinder service;

    public IgniteServiceConnection(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        synchronized (lock) {
            service = binder;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (lock) {
            // A disconnect clears the binder so that no call goes to a service process that has
            // gone.
            service = null;
        }
    }
}
