/*
 * Lookup table from PositionData ordinals to switch case numbers 1 to 4 for the four corners; any
 * constant not listed stays 0 and matches no case.
 */
package unnamed;

import io.bidmachine.PositionData;

public abstract class PositionDataMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PositionData.values().length];
        // Each assignment is guarded on its own, so a PositionData lacking one of these constants
        // still fills in the rest of the table.
        try {
            mapping[PositionData.TopLeft.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PositionData.TopRight.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PositionData.BottomLeft.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PositionData.BottomRight.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
