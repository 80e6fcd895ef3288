package unnamed;

/** The unit values are given in, with the composition locals' defaults (Defaults.values). */
public final class ValueConfig {
    public final UnitType unitType;
    public final DefaultLocalValues localValues;

    public ValueConfig(UnitType unitType, DefaultLocalValues localValues) {
        this.unitType = unitType;
        this.localValues = localValues;
    }
}
