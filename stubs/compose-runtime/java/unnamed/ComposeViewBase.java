// A stand-in for Jetpack Compose's AbstractComposeView, not the real library: a view group that would host a
// composition. No Compose runtime is present, so nothing is composed and the group lays out no children.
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

    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
