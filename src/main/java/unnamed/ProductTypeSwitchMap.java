/*
 * Maps the 8 ordinals from EnumOrdinals.values(8) to case numbers 1 to 8 for a switch, with
 * ordinal 6 placed ahead of ordinals 2 to 5.
 */
package unnamed;

public abstract class ProductTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[EnumOrdinals.values(8).length];
        iArr[0] = 1;
        iArr[1] = 2;
        iArr[6] = 3;
        iArr[2] = 4;
        iArr[3] = 5;
        iArr[4] = 6;
        iArr[5] = 7;
        iArr[7] = 8;
        $EnumSwitchMapping$0 = iArr;
    }
}
