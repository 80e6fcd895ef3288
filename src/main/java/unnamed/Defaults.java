package unnamed;

public abstract class Defaults {
    public static final ValueConfig values;

    static {
        DefaultLocalValues localValues = DefaultLocalValues.INSTANCE;
        UnitType unitType = UnitType.DEFAULT;
        values = new ValueConfig(
                unitType, localValues
        );
    }
}
