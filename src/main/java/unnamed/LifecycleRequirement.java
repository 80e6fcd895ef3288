package unnamed;

import java.util.List;

/** A viewability requirement on the screen's state: every LifecycleStateKind in states must hold. */
public final class LifecycleRequirement {
    public final List states;

    public LifecycleRequirement(List states) {
        this.states = states;
    }
}
