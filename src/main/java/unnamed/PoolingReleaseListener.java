package unnamed;

/** Disposes a ComposeViewBase's composition when its pooling container releases it. */
public final class PoolingReleaseListener {
    public final ComposeViewBase view;

    public PoolingReleaseListener(ComposeViewBase view) {
        this.view = view;
    }

    public void release() {
        view.disposeComposition();
    }
}
