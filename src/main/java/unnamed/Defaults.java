/*
 * Builds one shared ValueConfig when the class is first initialized, from the default unit type
 * and the single default local-values instance.
 */
package unnamed;

public abstract class Defaults {
    public static final ValueConfig values;

    /** The index whose view DispatchFunction kind 12 hides. */
    public int targetIndex;

    static {
        DefaultLocalValues localValues = DefaultLocalValues.INSTANCE;
        UnitType unitType = UnitType.DEFAULT;
        values = new ValueConfig(
                unitType, localValues
        );
    }
}
