/*
 * Works out the width a text needs so that no piece is cut mid-word. The text is split where a
 * line may break, by the rules of the paint's locale, and each piece is measured with that paint.
 * invoke returns the largest width as a boxed Float.
 */
package unnamed;

import android.text.Layout;
import android.text.TextPaint;

import java.text.BreakIterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Works out a text's smallest width: the widest piece between two line-break chances. */
public final class WidthBlock extends Lambda implements Function0 {
    public final int kind;
    public final CharSequence text;
    public final TextPaint paint;

    public WidthBlock(int kind, CharSequence text, TextPaint paint) {
        super(0);
        this.kind = kind;
        this.text = text;
        this.paint = paint;
    }

    @Override
    public final Object invoke() {
        BreakIterator iterator = BreakIterator.getLineInstance(paint.getTextLocale());
        iterator.setText(text.toString());
        float widest = 0f;
        int start = iterator.first();
        // Each piece runs from one break to the next. For "ab cd", breaks at 0, 3 and 5 give "ab "
        // and "cd". Empty text gives no piece, so the result is 0.
        for (int end = iterator.next(); end != BreakIterator.DONE; start = end, end = iterator.next()) {
            widest = Math.max(widest, Layout.getDesiredWidth(text, start, end, paint));
        }
        return widest;
    }
}
