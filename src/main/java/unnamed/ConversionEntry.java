package unnamed;

/**
 * One registered conversion of TypeConverterRegistry: values of fromClass can be converted to toClass.
 */
public final class ConversionEntry {
    public final Class fromClass;
    public final Class toClass;

    public ConversionEntry(Class fromClass, Class toClass) {
        this.fromClass = fromClass;
        this.toClass = toClass;
    }
}
