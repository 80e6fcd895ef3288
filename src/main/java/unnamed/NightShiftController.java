package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * The control centre's night shift tile. Apps can't switch the system's night light themselves,
 * so the toggle opens the system page where the user switches it.
 */
public final class NightShiftController {
    public static final NightShiftController instance = new NightShiftController();

    public final void toggleNightShift(Context context) {
        ControllerHelper.startActivitySafely(context, new Intent("android.settings.NIGHT_DISPLAY_SETTINGS"), true);
    }
}
