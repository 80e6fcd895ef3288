package unnamed;

import io.bidmachine.protobuf.sdk.LifecycleMetric;

/**
 * The branch numbers ComposeUtils switches on for a lifecycle state, indexed by the state's
 * ordinal: 1 for HAS_WINDOW_FOCUS, 0 (no branch) for every other state.
 */
public final class ViewabilityWhenMappings {
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] mapping = new int[LifecycleMetric.LifecycleState.values().length];
        mapping[LifecycleMetric.LifecycleState.HAS_WINDOW_FOCUS.ordinal()] = 1;
        $EnumSwitchMapping$1 = mapping;
    }

    private ViewabilityWhenMappings() {
    }
}
