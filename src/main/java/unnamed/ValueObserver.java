/*
 * Keeps the latest NodeCoordinates and forwards them to a callback read from a local. The callback
 * gets the coordinates while they are attached, and null once they are detached. bindCallback
 * replaces the callback. When the callback is removed, it first sends null to the old one, so no
 * stale coordinates outlive it.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class ValueObserver implements PositionedNode, LocalsConsumerNode {
    public Function1 callback;
    public NodeCoordinates value;

    @Override
    public final void onValueChanged(NodeCoordinates value) {
        value.getClass();
        this.value = value;
        if (!value.isAttached()) {
            Function1 callback = this.callback;
            if (callback != null) {
                callback.invoke(null);
                return;
            }
            return;
        }
        // After the assignment above, this.value is the attached argument, so this check reaches
        // the callback on the attached path.
        NodeCoordinates current = this.value;
        if (current != null && current.isAttached()) {
            Function1 currentCallback = this.callback;
            if (currentCallback != null) {
                Object attached = this.value;
                currentCallback.invoke(attached);
            }
        }
    }

    @Override
    public final void bindCallback(LocalReadScope scope) {
        Function1 newCallback = (Function1) scope.read(CallbackLocal.INSTANCE);
        // Only removal notifies the previous callback. Swapping in another non-null callback gives
        // the old one no null.
        if (newCallback == null) {
            Function1 previous = this.callback;
            if (previous != null) {
                previous.invoke(null);
            }
        }
        this.callback = newCallback;
    }
}
