/*
 * Maps Mode ordinals to switch keys: ordinal 0 maps to 1, ordinal 1 to 2, and any other ordinal
 * stays 0.
 */
package unnamed;

public abstract class ModeSwitchMapping2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Mode.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
