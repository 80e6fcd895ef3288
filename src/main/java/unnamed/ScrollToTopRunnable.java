/*
 * Scrolls a cleanup section's RecyclerView back to the top, unless the user has already started
 * dragging. Kind 0 checks the flagged-list drag flag and any other kind checks the unflagged one.
 * Both read the view through the section's shared Reference.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.Reference;

public final class ScrollToTopRunnable implements Runnable {
    public final int kind;
    public final CleanupSessionState section;

    public ScrollToTopRunnable(CleanupSessionState section, int i) {
        this.kind = i;
        this.section = section;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        CleanupSessionState section = this.section;
        switch (kind) {
            case 0:
                // A drag already in progress wins, and the list stays where the user put it.
                if (!section.flaggedDragStarted) {
                    Reference reference = section.viewRef;
                    if (reference != null) {
                        // The reference may have been cleared, for example once the view is gone,
                        // and then nothing happens.
                        RecyclerView view = (RecyclerView) reference.get();
                        if (view != null) {
                            // stopScroll comes first so an ongoing fling does not carry the list
                            // away from position 0 after the jump.
                            view.stopScroll();
                            view.scrollToPosition(0);
                        }
                    }
                }
                return;
            default:
                if (!section.unflaggedDragStarted) {
                    Reference reference = section.viewRef;
                    if (reference != null) {
                        RecyclerView view = (RecyclerView) reference.get();
                        if (view != null) {
                            view.stopScroll();
                            view.scrollToPosition(0);
                        }
                    }
                }
                return;
        }
    }
}
