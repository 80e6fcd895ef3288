package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.themekit.widgets.themes.R;

import kotlin.Pair;

/**
 * Watermark placement: margins in dp (horizontal, vertical) from the bottom-left corner of a GL
 * surface, or from the bottom-right corner when alignRight is set.
 */
public final class WaterMaskFilter {
    public static final WaterMaskFilter INSTANCE = new WaterMaskFilter();

    /** Goes into cache keys of watermarked results; raise it when the marking changes. */
    public static final int VERSION = 1;

    public static boolean alignRight;

    private WaterMaskFilter() {
    }

    private static final int MARGIN_DP = 16;

    public static Pair<Integer, Integer> getMargins(WatermarkScene scene) {
        return new Pair<>(MARGIN_DP, MARGIN_DP);
    }

    /**
     * A copy of the bitmap with the drawable drawn at its intrinsic size near the bottom corner,
     * with the same margins as the live wallpaper. Without the drawable the copy is returned
     * unmarked.
     */
    public static Bitmap addWaterMask(Context context, Bitmap bitmap, int resId, ContentType type) {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Drawable drawable = resId == 0 ? null : ContextCompat.getDrawable(context, resId);
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return result;
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        int marginX = (int) DimensionUtils.applyDimension(context, 1, MARGIN_DP);
        int marginY = (int) DimensionUtils.applyDimension(context, 1, MARGIN_DP);
        int left = alignRight ? result.getWidth() - width - marginX : marginX;
        int top = result.getHeight() - height - marginY;
        drawable.setBounds(left, top, left + width, top + height);
        drawable.draw(new Canvas(result));
        return result;
    }

    /**
     * A copy of the bitmap laid over bgColor (so transparent parts show that colour) and marked
     * with the app's watermark by addWaterMask.
     */
    public static Bitmap applyWatermark(Context context, Bitmap bitmap, int bgColor, ContentType type) {
        Bitmap background = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(background);
        canvas.drawColor(bgColor);
        canvas.drawBitmap(bitmap, 0f, 0f, null);
        return addWaterMask(context, background, R.drawable.ic_water_mask, type);
    }
}
