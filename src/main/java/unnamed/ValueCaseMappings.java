package unnamed;

/**
 * The readFrom branch for each PreferenceValue case, by the case's ordinal: boolean, float,
 * integer, long, string, string set, double, not set.
 */
public final class ValueCaseMappings {
    public static final int[] $EnumSwitchMapping$0 = {1, 2, 4, 5, 6, 7, 3, 8};

    private ValueCaseMappings() {
    }
}
