package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

/**
 * A decoded value handed to Glide as it is (ImageModelFactory: a File, or a Bitmap with kind 3).
 * The value is not owned here, so recycling leaves it alone.
 */
public final class WrappedResource implements Resource {
    public final Object value;
    public final int kind;

    public WrappedResource(Object value) {
        this(value, 0);
    }

    public WrappedResource(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Class getResourceClass() {
        return value.getClass();
    }

    @Override
    public Object get() {
        return value;
    }

    @Override
    public int getSize() {
        // A bitmap counts by its bytes in the memory cache; anything else counts as one.
        return value instanceof Bitmap ? Util.getBitmapByteSize((Bitmap) value) : 1;
    }

    @Override
    public void recycle() {
    }
}
