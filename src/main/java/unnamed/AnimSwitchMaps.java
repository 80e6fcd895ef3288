package unnamed;

/** The branch each enum constant (or ordinal of a constant stored as an int) takes in the ad animation code. */
public final class AnimSwitchMaps {
    public static final int[] $SwitchMap$unnamed$AdPhase = new int[AdPhase.values().length];
    public static final int[] $SwitchMap$unnamed$AnchorSide = new int[AnchorSide.values().length];
    /** AnchorSettings.mode ordinal: 1 fades, 2 slides. */
    public static final int[] modeMapping = {1, 2};
    /** AlignSetting.type ordinal: 1 to 3 horizontal, 4 to 6 vertical. */
    public static final int[] alignMapping = {1, 2, 3, 4, 5, 6};

    static {
        $SwitchMap$unnamed$AdPhase[AdPhase.Appear.ordinal()] = 1;
        $SwitchMap$unnamed$AnchorSide[AnchorSide.Left.ordinal()] = 1;
        $SwitchMap$unnamed$AnchorSide[AnchorSide.Right.ordinal()] = 2;
        $SwitchMap$unnamed$AnchorSide[AnchorSide.Top.ordinal()] = 3;
        $SwitchMap$unnamed$AnchorSide[AnchorSide.Bottom.ordinal()] = 4;
    }

    private AnimSwitchMaps() {
    }
}
