package unnamed;

import android.text.TextPaint;

/** Asks the system font, through paint, whether it draws a sequence itself. */
public final class GlyphChecker {
    /** Each thread's reusable builder for the sequence text. */
    public static final ThreadLocal builderCache = new ThreadLocal();
    public final TextPaint paint = new TextPaint();
}
