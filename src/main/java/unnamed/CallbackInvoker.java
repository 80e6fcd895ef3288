/*
 * Forwards each callback value, cast to EventTarget, with the stored key and target to
 * EventForwarder: kind 0 calls dispatchKey and any other kind calls forwardKey.
 */
package unnamed;

public final class CallbackInvoker implements yads.ValueCallback {
    public final int kind;
    public final String key;
    public final yads.EventSource target;

    public CallbackInvoker(yads.EventSource target, String key, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String key = this.key;
                yads.EventForwarder.dispatchKey(this.target, key, (yads.EventTarget) obj);
                return;
            }
            default: {
                String key = this.key;
                yads.EventForwarder.forwardKey(this.target, key, (yads.EventTarget) obj);
                return;
            }
        }
    }
}
