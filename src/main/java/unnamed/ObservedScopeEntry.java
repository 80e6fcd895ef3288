package unnamed;

import java.util.HashSet;

/**
 * One scope watched by an ObserverNotifier: the state objects it read, the ones of those that
 * changed since it was last told, and the callback told about each change.
 */
public final class ObservedScopeEntry {
    public final ValueCallback onChanged;
    public final HashSet<Object> observed = new HashSet<>();
    public final ScatterValueSet changedValues = new ScatterValueSet();

    public ObservedScopeEntry(ValueCallback onChanged) {
        this.onChanged = onChanged;
    }
}
