/*
 * Binds a fixed payload to a listener: each call to a forwards the event and callback to
 * listener.a with the stored payload first.
 */
package unnamed;

public final class CallbackBinding implements yads.l73 {
    public final yads.h40 listener;
    public final Object payload;

    public CallbackBinding(yads.h40 listener, Object payload) {
        this.listener = listener;
        this.payload = payload;
    }

    @Override
    public final void a(yads.vr event, yads.s05 callback) {
        this.listener.a(this.payload, event, callback);
    }
}
