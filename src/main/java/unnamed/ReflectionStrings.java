package unnamed;

/**
 * Stands for the private record helper of Gson's ReflectionHelper (RECORD_HELPER), which the
 * constructor code merged into DispatchHolder reads into an unused local when a constructor is
 * not accessible; gson 2.10.1 keeps it private, and no record support is read here.
 */
public final class ReflectionStrings {
    public static final TextUnitUtils HELPER = null;

    private ReflectionStrings() {
    }
}
