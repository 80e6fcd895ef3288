package unnamed;

/** Maps an InjectionTiming's ordinal to its case: 1 defers the script until the DOM is ready, 2 runs it at once. */
public final class ScriptTimingMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[InjectionTiming.values().length];
        mapping[InjectionTiming.DOM_READY.ordinal()] = 1;
        mapping[InjectionTiming.DOCUMENT_START.ordinal()] = 2;
        $EnumSwitchMapping$0 = mapping;
    }

    private ScriptTimingMappings() {
    }
}
