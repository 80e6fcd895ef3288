package unnamed;

/**
 * Undoes what ComposeHostView registered for its composition: removes the attach listener and the
 * pooling release listener again.
 */
public final class CompositionDisposer implements ThunkFunction {
    public final ComposeViewBase view;
    public final AttachStateListener attachListener;
    public final PoolingReleaseListener releaseListener;
    public final int kind;

    public CompositionDisposer(ComposeViewBase view, AttachStateListener attachListener, PoolingReleaseListener releaseListener, int kind) {
        this.view = view;
        this.attachListener = attachListener;
        this.releaseListener = releaseListener;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        view.removeOnAttachStateChangeListener(attachListener);
        MediaUtilsExtra.getPoolingContainerHolder(view).listeners.remove(releaseListener);
        return kotlin.Unit.INSTANCE;
    }
}
