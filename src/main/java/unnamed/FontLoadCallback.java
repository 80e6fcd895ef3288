/*
 * Applies a typeface to the holder's delegate once font loading ends: the fetched font on success,
 * or the typeface given at construction on failure. Setting cancelled makes both callbacks do
 * nothing, and the delegate is refreshed only when applyTypeface returns true.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class FontLoadCallback extends TextAppearanceFontCallback {
    public boolean cancelled;
    public final MultiRoleAdapter holder;
    public final Typeface typeface;

    public FontLoadCallback(MultiRoleAdapter multiRoleAdapter, Typeface typeface) {
        this.typeface = typeface;
        this.holder = multiRoleAdapter;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        // On failure the constructor's typeface stands in for the font that could not be fetched.
        if (this.cancelled) {
            return;
        }
        TypefaceTarget target = (TypefaceTarget) this.holder.delegate;
        if (target.applyTypeface(this.typeface)) {
            target.refresh(false);
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        if (this.cancelled) {
            return;
        }
        TypefaceTarget target = (TypefaceTarget) this.holder.delegate;
        if (target.applyTypeface(typeface)) {
            target.refresh(false);
        }
    }
}
