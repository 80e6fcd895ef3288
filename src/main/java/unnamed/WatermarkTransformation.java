/*
 * A Glide bitmap transformation that passes each bitmap to WaterMaskFilter with a fixed background
 * color and ContentType.CONTROL. Its identity for Glide's caches is cacheKey, built from the
 * color, the variant and WaterMaskFilter.VERSION. equals, hashCode and updateDiskCacheKey all use
 * that key, so any change to one of those inputs produces distinct cache entries.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class WatermarkTransformation extends BitmapTransformation {
    public static final byte[] ID_BYTES;
    public final Context context;
    public final String cacheKey;
    public final int bgColor;

    static {
        Charset UTF8 = StandardCharsets.UTF_8;
        byte[] bytes = "WatermarkTransformation".getBytes(UTF8);
        ID_BYTES = bytes;
    }

    public WatermarkTransformation(Context context2, int bgColor2) {
        super();
        this.bgColor = bgColor2;
        // Holds the application context so the transformation, which Glide may keep in its caches,
        // does not keep a passed activity reachable.
        this.context = context2.getApplicationContext();
        StringBuilder append = new StringBuilder().append("WatermarkTransformation");
        ContentType watermarkVariant = ContentType.CONTROL;
        // The color is appended as a signed int, so 0xFF000000 becomes -16777216 in the key.
        this.cacheKey = append.append("-v2-").append(this.bgColor).append("-").append(watermarkVariant).append("-").append(WaterMaskFilter.VERSION).toString();
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The class name is hashed first and then the full key, which also begins with that name.
        messageDigest.update(ID_BYTES);
        Charset UTF82 = StandardCharsets.UTF_8;
        byte[] bytes = this.cacheKey.getBytes(UTF82);
        messageDigest.update(bytes);
    }

    @Override
    public final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int width, int height) {
        Bitmap bitmap2 = bitmap;
        WaterMaskFilter waterMaskFilter = WaterMaskFilter.INSTANCE;
        Context context2 = this.context;
        return waterMaskFilter.applyWatermark(context2, bitmap2, this.bgColor, ContentType.CONTROL);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof WatermarkTransformation && Intrinsics.areEqual((Object) ((WatermarkTransformation) other).cacheKey, (Object) this.cacheKey);
    }

    @Override
    public final int hashCode() {
        return this.cacheKey.hashCode();
    }
}
