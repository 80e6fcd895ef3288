/*
 * Maps Mode ordinals to switch case numbers: ordinals 1 to 5 map to themselves, and every other
 * ordinal stays 0.
 */
package unnamed;

public abstract class ModeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Mode.values().length];
        mapping[1] = 1;
        mapping[2] = 2;
        mapping[3] = 3;
        mapping[4] = 4;
        mapping[5] = 5;
        $EnumSwitchMapping$0 = mapping;
    }
}
