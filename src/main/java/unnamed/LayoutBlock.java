package unnamed;

import android.text.BoringLayout;
import android.text.TextPaint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Works out the boring-layout metrics of a text (null when it needs a full layout). */
public final class LayoutBlock extends Lambda implements Function0 {
    public final int kind;
    public final int textDirection;
    public final CharSequence text;
    public final TextPaint paint;

    public LayoutBlock(int textDirection, CharSequence text, TextPaint paint, int kind) {
        super(0);
        this.kind = kind;
        this.textDirection = textDirection;
        this.text = text;
        this.paint = paint;
    }

    @Override
    public final Object invoke() {
        return BoringLayout.isBoring(text, paint);
    }
}
