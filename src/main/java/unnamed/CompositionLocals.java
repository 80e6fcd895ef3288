package unnamed;

/** The composition locals' errors: a local read where no value is provided and none defaults. */
public final class CompositionLocals {
    private CompositionLocals() {
    }

    /** Always throws: the local named has no value here. */
    public static void throwMissingLocal(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
