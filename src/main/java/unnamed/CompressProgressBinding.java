/*
 * Holds the compress progress screen's root layout and six views in final fields that the
 * constructor fills once in argument order, so code updating the screen reads its views from here
 * instead of looking them up.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the compress progress screen (activity_cleanup_compress_progress).
 */
public final class CompressProgressBinding {
    public final ConstraintLayout root;
    public final View compressCount;
    public final View keepOpenHint;
    public final View savedSize;
    public final View textPag;
    public final View statusPag;
    public final View title;

    /**
     * Stores each argument unchanged and checks none for null.
     */
    public CompressProgressBinding(ConstraintLayout root, View compressCount, View keepOpenHint, View savedSize, View textPag, View statusPag, View title) {
        this.root = root;
        this.compressCount = compressCount;
        this.keepOpenHint = keepOpenHint;
        this.savedSize = savedSize;
        this.textPag = textPag;
        this.statusPag = statusPag;
        this.title = title;
    }
}
