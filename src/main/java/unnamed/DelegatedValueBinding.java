/*
 * Exposes a store's state as a value that is refreshed on every read. getValue first applies the
 * tracker's current change, mapped through readValue and keyed by readKey, and then returns the
 * stored state.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class DelegatedValueBinding implements ValueSource {
    public final ObservedState state;
    public final ValueStore store;
    public Function1 readKey;
    public Function1 readValue;

    public DelegatedValueBinding(ObservedState observedState, ValueStore valueStore, Function1 readKey, Function1 readValue) {
        this.state = observedState;
        this.store = valueStore;
        this.readKey = readKey;
        this.readValue = readValue;
    }

    public final void applyChange(ValueChange change) {
        Object invoke = this.readValue.invoke(change.current);
        // While tracking, the mapped previous value is passed along with the new one; otherwise
        // the store is simply set.
        if (this.state.tracker.isTracking()) {
            this.store.update(this.readValue.invoke(change.previous), invoke, (ChangeInfo) this.readKey.invoke(change));
        } else {
            this.store.set(invoke, (ChangeInfo) this.readKey.invoke(change));
        }
    }

    @Override
    public Object getValue() {
        applyChange(this.state.tracker.currentChange());
        return this.store.state.getValue();
    }
}
