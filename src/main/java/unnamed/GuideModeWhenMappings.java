package unnamed;

/**
 * The case number UseControlDialog switches on for each GuideMode (by ordinal): BOTH 1, ACC_ONLY 2,
 * BATTERY_ONLY 3.
 */
public final class GuideModeWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[GuideMode.values().length];
        mapping[GuideMode.BOTH.ordinal()] = 1;
        mapping[GuideMode.ACC_ONLY.ordinal()] = 2;
        mapping[GuideMode.BATTERY_ONLY.ordinal()] = 3;
        $EnumSwitchMapping$0 = mapping;
    }

    private GuideModeWhenMappings() {
    }
}
