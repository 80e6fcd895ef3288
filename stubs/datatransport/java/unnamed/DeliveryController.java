// A stand-in for Google's Datatransport runtime internal, not the real library: delivers queued events on a handler.
package unnamed;

import android.os.Handler;

public final class DeliveryController {
    public final EventQueue queue;
    public final Handler handler;
    public final PlaybackMonitor monitor;

    public DeliveryController(EventQueue queue, Handler handler, PlaybackMonitor monitor) {
        this.queue = queue;
        this.handler = handler;
        this.monitor = monitor;
    }
}
