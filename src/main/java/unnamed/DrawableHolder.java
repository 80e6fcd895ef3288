package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.DrawableResource;

/**
 * A drawable handed to Glide as it is (ImageModelFactory, kind 1). get() gives a fresh copy from
 * the drawable's constant state; the drawable is not owned here, so recycling leaves it alone.
 */
public final class DrawableHolder extends DrawableResource<Drawable> {
    public final int kind;

    public DrawableHolder(Drawable drawable, int kind) {
        super(drawable);
        this.kind = kind;
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public int getSize() {
        // Four bytes a pixel, at least one.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
    }
}
