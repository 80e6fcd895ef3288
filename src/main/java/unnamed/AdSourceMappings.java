package unnamed;

/** The switch map over AdSource: OLAEX maps to 1, MEDIATION to 2. */
public final class AdSourceMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[AdSource.values().length];

    static {
        $EnumSwitchMapping$0[AdSource.OLAEX.ordinal()] = 1;
        $EnumSwitchMapping$0[AdSource.MEDIATION.ordinal()] = 2;
    }

    private AdSourceMappings() {
    }
}
