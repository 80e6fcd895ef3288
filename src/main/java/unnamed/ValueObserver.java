package unnamed;

/**
 * Holds the last coordinates and forwards them to whichever callback the local scope provides.
 */
public final class ValueObserver implements PositionedNode, LocalsConsumerNode {
    public Callback1 callback;
    public NodeCoordinates value;

    @Override
    public final void onValueChanged(NodeCoordinates value) {
        value.getClass();
        this.value = value;
        if (!value.isAttached()) {
            Callback1 callback = this.callback;
            if (callback != null) {
                callback.invoke(null);
                return;
            }
            return;
        }
        NodeCoordinates current = this.value;
        if (current != null && current.isAttached()) {
            Callback1 currentCallback = this.callback;
            if (currentCallback != null) {
                Object attached = this.value;
                currentCallback.invoke(attached);
            }
        }
    }

    @Override
    public final void bindCallback(LocalReadScope scope) {
        Callback1 newCallback = (Callback1) scope.read(CallbackLocal.INSTANCE);
        // When the scope supplies no callback, the old one is sent null before it is dropped.
        if (newCallback == null) {
            Callback1 previous = this.callback;
            if (previous != null) {
                previous.invoke(null);
            }
        }
        this.callback = newCallback;
    }
}
