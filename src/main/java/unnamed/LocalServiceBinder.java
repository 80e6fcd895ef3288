package unnamed;

import android.app.Service;
import android.os.Binder;

/** A local binder handing clients the service it was made for. */
public final class LocalServiceBinder extends Binder {
    public final Service service;

    public LocalServiceBinder(Service service) {
        this.service = service;
    }
}
