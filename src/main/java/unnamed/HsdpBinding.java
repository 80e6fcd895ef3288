package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/** The connection to the play-core HSDP service: service is the proxy while bound and null otherwise. */
public final class HsdpBinding implements ServiceConnection {
    /** The interface token the service's calls start with. */
    public final String descriptor;
    public volatile RemoteCallbackService service;

    public HsdpBinding(String descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = new BinderProxy(binder, descriptor);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }
}
