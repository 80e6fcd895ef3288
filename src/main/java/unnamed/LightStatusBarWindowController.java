/*
 * A window appearance controller: applyFlags delegates to StatusBarUtils.applyLightAppearance, and
 * isLightStatusBar is true only when the APPEARANCE_LIGHT_STATUS_BARS bit is set in the window's
 * bar appearance.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

import androidx.core.view.WindowInsetsControllerCompat;

public final class LightStatusBarWindowController extends WindowAppearanceController {

    @Override
    public final void applyFlags() {
        StatusBarUtils.applyLightAppearance(window);
    }

    @Override
    public final boolean isLightStatusBar() {
        return (window.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
    }

    public LightStatusBarWindowController(Window window, WindowInsetsControllerCompat wrapper) {
        super(window, wrapper);
    }
}
