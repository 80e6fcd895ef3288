/*
 * Returns, as a float, the width a text needs on one line. If the owner's lazy boring metrics are
 * present it uses their width; otherwise it measures the text with the paint and rounds up.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Works out a text's widest width on one line: the boring metrics' width when there are any. */
public final class MeasureBlock extends Lambda implements Function0 {
    public final int kind;
    public final DiyStatusBarIconViews owner;
    public final CharSequence text;
    public final TextPaint paint;

    public MeasureBlock(DiyStatusBarIconViews owner, CharSequence text, TextPaint paint, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.text = text;
        this.paint = paint;
    }

    @Override
    public final Object invoke() {
        // Reading the Lazy forces its computation on the first call; a null value falls back to
        // measuring the text directly.
        BoringLayout.Metrics metrics = (BoringLayout.Metrics) ((Lazy) owner.first).getValue();
        if (metrics != null) {
            return (float) metrics.width;
        }
        // Math.ceil rounds a fractional width up to a whole pixel, so 120.3 becomes 121.0.
        return (float) Math.ceil(Layout.getDesiredWidth(text, paint));
    }
}
