package unnamed;

import android.util.Size;
import android.view.ViewTreeObserver;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Waits for the view of a size resolver to know its size: at each pre-draw pass it checks, and
 * the first time the size is known it stops listening and resumes the waiting request with it.
 */
public final class PreDrawSizeListener implements ViewTreeObserver.OnPreDrawListener {
    public final ImageViewSizeResolver resolver;
    public final ViewTreeObserver observer;
    public final CancellableContinuation continuation;
    private boolean resumed;

    public PreDrawSizeListener(ImageViewSizeResolver resolver, ViewTreeObserver observer, CancellableContinuation continuation) {
        this.resolver = resolver;
        this.observer = observer;
        this.continuation = continuation;
    }

    @Override
    public boolean onPreDraw() {
        Size size = ViewSizes.knownSize(resolver);
        if (size != null) {
            PreDrawRemoval.remove(resolver, observer, this);
            if (!resumed) {
                resumed = true;
                continuation.resumeWith(size);
            }
        }
        return true;
    }
}
