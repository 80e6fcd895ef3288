package unnamed;

import android.view.View;
import android.widget.TextView;

import com.obtetix.lib.pag.PagAnimationView;

/**
 * The views of the compress progress screen (activity_cleanup_compress_progress). gradient is the
 * saved-size label's text style, null unless the label draws one.
 */
public final class CleanupCompressViews {
    public final View root;
    public final TextView savedSize;
    public final TextView keepOpenHint;
    public final TextView compressCount;
    public final PagAnimationView statusPag;
    public final PagAnimationView textPag;
    public final TextGradient gradient;

    public CleanupCompressViews(View root, TextView savedSize, TextView keepOpenHint, TextView compressCount,
                                PagAnimationView statusPag, PagAnimationView textPag, TextGradient gradient) {
        this.root = root;
        this.savedSize = savedSize;
        this.keepOpenHint = keepOpenHint;
        this.compressCount = compressCount;
        this.statusPag = statusPag;
        this.textPag = textPag;
        this.gradient = gradient;
    }
}
