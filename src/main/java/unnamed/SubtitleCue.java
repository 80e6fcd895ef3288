/*
 * Builds a TextCue from styled text, alignment and positions, and keeps a separate padding value
 * next to it.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;

import androidx.core.view.ViewCompat;

public final class SubtitleCue {
    public static final IndexedCreator DEFAULT_CUE = new IndexedCreator(5);
    public final TextCue layout;
    public final int padding;

    public SubtitleCue(SpannableStringBuilder spannableStringBuilder, Layout.Alignment alignment, float f, int i, float f2, int i2, boolean z, int i3, int i4) {
        int i5;
        // The given window color is used only when z is true; otherwise it is
        // ViewCompat.MEASURED_STATE_MASK (0xff000000).
        if (z) {
            i5 = i3;
        } else {
            i5 = ViewCompat.MEASURED_STATE_MASK;
        }
        this.layout = new TextCue(spannableStringBuilder, alignment, null, null, f, 0, i, f2, i2, Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, z, i5, Integer.MIN_VALUE, 0.0f);
        this.padding = i4;
    }
}
