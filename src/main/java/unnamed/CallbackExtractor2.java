package unnamed;

import android.app.Service;
import android.os.Binder;

/** A local binder handing clients the service it was made for. */
public final class CallbackExtractor2 extends Binder {
    public final Service service;

    public CallbackExtractor2(Service service) {
        this.service = service;
    }
}
