/*
 * Holds an int table with one slot per OperationMode constant, filled so that ordinals 0, 1 and 2
 * map to 1, 2 and 3 and any further slots stay 0.
 */
package unnamed;

public abstract class OperationModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$OperationMode = new int[OperationMode.values().length];

    static {
        try {
            $SwitchMap$unnamed$OperationMode[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$OperationMode[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$OperationMode[2] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
