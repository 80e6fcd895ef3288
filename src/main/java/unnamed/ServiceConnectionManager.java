package unnamed;

import android.os.IBinder;

/** The bound service of a connection, the death recipient linked to it, and whether it is bound. */
public abstract class ServiceConnectionManager {
    public Object service;
    public IBinder.DeathRecipient deathRecipient;
    public boolean bound;

    /** Tells the users of the service it is gone. */
    public abstract void notifyDisconnected();
}
