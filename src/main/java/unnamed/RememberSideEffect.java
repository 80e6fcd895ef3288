/*
 * Captures the arguments of one remembered-value update and, when invoked as a no-argument
 * function, writes them into the entry in a single update call and returns Unit. The inputs array
 * is passed on as the same array, not a copy.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Run after a composition applies (kind 0): stores the value rememberKeyed produced in its entry. */
public final class RememberSideEffect implements Function0 {
    private final RememberedEntry entry;
    private final StateSaver saver;
    private final StateRegistry registry;
    private final String key;
    private final Object value;
    private final Object[] inputs;
    private final int kind;

    public RememberSideEffect(RememberedEntry entry, StateSaver saver, StateRegistry registry, String key, Object value, Object[] inputs, int kind) {
        this.entry = entry;
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The saver, registry, key, value and inputs of the entry are all replaced in this one
        // call.
        entry.update(saver, registry, key, value, inputs);
        return Unit.INSTANCE;
    }
}
