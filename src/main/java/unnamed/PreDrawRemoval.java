package unnamed;

import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Run when the wait for a view's size is cancelled: the pre-draw listener is taken off again. */
public final class PreDrawRemoval implements Function1<Throwable, Unit> {
    public final ImageViewSizeResolver resolver;
    public final ViewTreeObserver observer;
    public final ViewTreeObserver.OnPreDrawListener listener;
    public final int kind;

    public PreDrawRemoval(ImageViewSizeResolver resolver, ViewTreeObserver observer, ViewTreeObserver.OnPreDrawListener listener, int kind) {
        this.resolver = resolver;
        this.observer = observer;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        remove(resolver, observer, listener);
        return Unit.INSTANCE;
    }

    /** Removes listener from observer, or from the view's current observer once that one is dead. */
    public static void remove(ImageViewSizeResolver resolver, ViewTreeObserver observer, ViewTreeObserver.OnPreDrawListener listener) {
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(listener);
        } else {
            resolver.view.getViewTreeObserver().removeOnPreDrawListener(listener);
        }
    }
}
