package unnamed;

import android.view.View;

/**
 * A click handler picked by kind: 4 is the lost-connection banner's retry button, which hands the
 * click to the retry listener the banner holds (pendingState), if one is set.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public IndexedClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** A kind that needs no target. */
    public IndexedClickListener(int kind) {
        this(null, kind);
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            Object retry = ((LostConnectionView) target).pendingState;
            if (retry instanceof View.OnClickListener) {
                ((View.OnClickListener) retry).onClick(view);
            }
        }
    }
}
