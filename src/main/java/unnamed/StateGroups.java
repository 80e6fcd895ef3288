package unnamed;

import java.util.HashSet;

/**
 * The state groups an ad's views are in (TaggedWrapper.setStateGroups adds and removes them under
 * the set's lock). "default" is never removed, so it is in the set from the start.
 */
public final class StateGroups {
    public final HashSet groups = new HashSet();

    public StateGroups() {
        groups.add("default");
    }
}
