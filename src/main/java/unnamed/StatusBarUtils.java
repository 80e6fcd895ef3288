package unnamed;

import android.view.WindowInsetsController;

/** Status bar appearance helpers. */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    /** Sets the light status bar appearance (dark icons) on the window's insets controller. */
    public static void applyLightAppearance(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
