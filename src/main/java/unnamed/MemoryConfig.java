/*
 * Collects, from a context, the activity manager, an EventDispatcher3 built from the display
 * metrics, and a scale factor.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public final class MemoryConfig {
    /**
     * The value is 4 below API 26 and 1 from API 26 on. The constructor overrides it with 0 on
     * low-RAM devices running API 26 or later.
     */
    public static final int defaultScale = Build.VERSION.SDK_INT < 26 ? 4 : 1;
    public final ActivityManager activityManager;
    public final EventDispatcher3 bitmapPool;
    public final Context context;
    public float scale;

    public MemoryConfig(Context context) {
        this.scale = defaultScale;
        this.context = context;
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        this.activityManager = activityManager;
        this.bitmapPool = new EventDispatcher3(context.getResources().getDisplayMetrics(), 20);
        if (Build.VERSION.SDK_INT >= 26 && activityManager.isLowRamDevice()) {
            this.scale = 0.0f;
        }
    }
}
