package unnamed;

import android.graphics.Typeface;

/**
 * Text drawn in a typeface that loads later (FontLoadCallback hands it the loaded or fallback
 * typeface): applyTypeface tells whether the typeface changed, and refresh redraws with it.
 */
public interface TypefaceTarget {
    boolean applyTypeface(Typeface typeface);

    void refresh(boolean force);
}
