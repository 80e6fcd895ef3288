// A stand-in for Jetpack Compose's AbstractComposeView, not the real library: a view group that would host a
// composition. No Compose runtime is present, so nothing is composed and the group lays out no children;
// createComposition only marks the composition as created.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class ComposeViewBase extends ViewGroup {
    /** Undoes what was registered for the composition when the view is disposed. */
    public Object disposer;

    public ComposeViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The composition this view's composition would be a child of; null until one is set. */
    public Object parentReference;

    private boolean compositionCreated;

    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    /** The view's content; with no Compose runtime here nothing calls it. */
    public abstract void content(int changed, Composer composer);

    /** Needs a parent reference or the view attached to a window, as the real one does. */
    public final void createComposition() {
        if (parentReference == null && !isAttachedToWindow()) {
            throw new IllegalStateException("createComposition requires either a parent reference or the View to be attached to a window.");
        }
        compositionCreated = true;
    }

    public final void disposeComposition() {
        compositionCreated = false;
    }

    public final boolean getHasComposition() {
        return compositionCreated;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
