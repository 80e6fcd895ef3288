/*
 * Maps HomeCenterControllerType ordinals to switch case numbers 1 to 4 for airplane mode, Wi-Fi,
 * mobile data and Bluetooth, and leaves every other ordinal at 0.
 */
package unnamed;

import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerType;

public abstract class ControllerTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from the enum as it is at runtime, so every ordinal falls in range.
        int[] mapping = new int[HomeCenterControllerType.values().length];
        // a constant missing at runtime is skipped
        try {
            mapping[HomeCenterControllerType.AIRPLANE_MODE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HomeCenterControllerType.WIFI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HomeCenterControllerType.MOBILE_DATA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HomeCenterControllerType.BLUETOOTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
