package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Controls how a window's system bars look (stands for the per-API controller state inside
 * androidx's WindowInsetsControllerCompat that LightStatusBarWindowController was merged from):
 * window is the window's insets controller, wrapper the compat controller made for it.
 */
public abstract class WindowAppearanceController {
    public final WindowInsetsController window;
    public final WindowInsetsControllerCompat wrapper;

    public WindowAppearanceController(Window window, WindowInsetsControllerCompat wrapper) {
        this.window = window.getInsetsController();
        this.wrapper = wrapper;
    }

    /** Applies this controller's appearance to the window's bars. */
    public abstract void applyFlags();

    /** Whether the status bar draws dark icons for a light background. */
    public abstract boolean isLightStatusBar();
}
