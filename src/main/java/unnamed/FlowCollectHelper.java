package unnamed;

import android.content.Context;

/** Formatting for the weather widgets. */
public final class FlowCollectHelper {
    private FlowCollectHelper() {
    }

    /**
     * The forecast service answers in kelvin (no units are asked for); widgets show whole degrees
     * Celsius, "--" when there is no value.
     */
    public static String formatTemperature(Context context, Float kelvin) {
        if (kelvin == null) {
            return "--";
        }
        return Math.round(kelvin - 273.15f) + "°";
    }
}
