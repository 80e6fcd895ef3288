package unnamed;

/**
 * Maps CutoutStep ordinals to the cases of CutoutActivity.handleBack: PICK 1, RESULT 2, EDIT 3.
 */
public final class CutoutActivityWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CutoutStep.values().length];
        mapping[CutoutStep.PICK.ordinal()] = 1;
        mapping[CutoutStep.RESULT.ordinal()] = 2;
        mapping[CutoutStep.EDIT.ordinal()] = 3;
        $EnumSwitchMapping$0 = mapping;
    }

    private CutoutActivityWhenMappings() {
    }
}
