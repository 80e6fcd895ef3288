/*
 * Holds timing state for matching frame release to the display's vsync. The constructor takes the
 * window manager from the application context. When one exists, it also creates a display listener
 * on API 17 and above and sets the vsync source. updateDefaultRefreshRate derives the vsync period
 * and a tolerance from the default display's refresh rate.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.WindowManager;

public final class FrameReleaseHelper {
    public long adjustedReleaseTime;
    public final DisplayRefreshListener displayListener;
    public long frameCount;
    public boolean frameSynced;
    public long lastFrameTime;
    public long lastPlayoutTime;
    public long lastReleaseTime;
    public long syncOffset;
    public final VsyncSource vsyncSource;
    /**
     * Both vsync values start at Long.MIN_VALUE + 1 and stay there until updateDefaultRefreshRate
     * reads a display.
     */
    public long vsyncPeriodNs = -9223372036854775807L;
    public long vsyncToleranceNs = -9223372036854775807L;
    public final WindowManager windowManager;

    public FrameReleaseHelper(Context context) {
        DisplayRefreshListener displayRefreshListener;
        WindowManager windowManager;
        if (context != null) {
            // The application context is used for both the window and the display service lookups.
            Context applicationContext = context.getApplicationContext();
            windowManager = (WindowManager) applicationContext.getSystemService("window");
            context = applicationContext;
        } else {
            windowManager = null;
        }
        this.windowManager = windowManager;
        if (windowManager != null) {
            if (MediaUtils2.SDK_INT >= 17) {
                DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
                displayRefreshListener = displayManager != null ? new DisplayRefreshListener(this, displayManager, 3) : null;
            } else {
                displayRefreshListener = null;
            }
            this.displayListener = displayRefreshListener;
            this.vsyncSource = VsyncSource.DEFAULT;
            return;
        }
        // Without a context or a window manager, the listener and the vsync source both stay null.
        this.displayListener = null;
        this.vsyncSource = null;
    }

    /**
     * Requires a non-null windowManager, which exists only when the constructor got a context
     * whose window service was available.
     */
    public final void updateDefaultRefreshRate() {
        Display defaultDisplay = this.windowManager.getDefaultDisplay();
        if (defaultDisplay != null) {
            double refreshRate = defaultDisplay.getRefreshRate();
            // Example: at 60 Hz the period is 1e9 / 60 = 16,666,666 ns, and the tolerance is 80%
            // of that, 13,333,332 ns.
            this.vsyncPeriodNs = (long) (1.0E9d / refreshRate);
            this.vsyncToleranceNs = (this.vsyncPeriodNs * 80) / 100;
        }
    }
}
