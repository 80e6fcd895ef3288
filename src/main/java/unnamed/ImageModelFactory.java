/*
 * A Glide ResourceDecoder whose input kind depends on type: 0 wraps a File, 1 wraps a Bitmap, and
 * any other value wraps a Drawable. For each type, handles accepts every input once the cast to
 * that type's class succeeds; an input of another class throws ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public final class ImageModelFactory implements com.bumptech.glide.load.ResourceDecoder {
    public final int type;

    public ImageModelFactory(int type) {
        this.type = type;
    }

    @Override
    public final com.bumptech.glide.load.engine.Resource decode(Object obj, int i, int i2, com.bumptech.glide.load.Options options) {
        switch (this.type) {
            case 0:
                return new WrappedResource((File) obj);
            case 1:
                return new WrappedResource((Bitmap) obj, 3);
            default:
                Drawable drawable = (Drawable) obj;
                // The Drawable path alone returns null, and only for a null input.
                if (drawable == null) {
                    return null;
                }
                return new DrawableHolder(drawable, 1);
        }
    }

    @Override
    public final boolean handles(Object obj, com.bumptech.glide.load.Options options) {
        switch (this.type) {
            case 0:
                File file = (File) obj;
                return true;
            case 1:
                Bitmap bitmap = (Bitmap) obj;
                return true;
            default:
                Drawable drawable = (Drawable) obj;
                return true;
        }
    }
}
