/*
 * Value pair of a bitmap and an extras map, with equality, hashing and a "Value(bitmap=...,
 * extras=...)" string built over both fields.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public final class BitmapWithExtras {
    public final Bitmap bitmap;
    public final Map extras;

    public BitmapWithExtras(Bitmap bitmap, Map extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BitmapWithExtras)) {
            return false;
        }
        BitmapWithExtras that = (BitmapWithExtras) other;
        // Both fields must match; the bitmap is dereferenced directly, so a null bitmap on this
        // side throws here.
        if (!this.bitmap.equals(that.bitmap) || !Intrinsics.areEqual(this.extras, that.extras)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination; like equals, it dereferences both fields, so
        // either one being null throws.
        return (this.bitmap.hashCode() * 31) + this.extras.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("Value(bitmap=").append(this.bitmap).append(", extras="), this.extras, ')');
    }
}
