package unnamed;

import android.view.View;

/**
 * Disposes a ComposeViewBase's composition when the view is detached from its window
 * (ComposeHostView registers it with kind 6).
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final int kind;

    public AttachStateListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        ((ComposeViewBase) view).disposeComposition();
    }
}
