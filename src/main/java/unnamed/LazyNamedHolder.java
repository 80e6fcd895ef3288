package unnamed;
import kotlin.Lazy;

public final class LazyNamedHolder extends NamedElement {

    public final DispatcherHolder descriptor;

    public final Lazy lazyValue;

    public LazyNamedHolder(String value, DispatcherHolder dispatcherHolder) {
        super(value);
        value.getClass();
        dispatcherHolder.getClass();
        this.descriptor = dispatcherHolder;
        SwitchingCallable initializer = new SwitchingCallable(this, 25);
        // The resolved value is built on first access, not during construction. The initializer
        // receives this holder.
        this.lazyValue = ViewFinder.createLazy(LazyMode.PUBLICATION, initializer);
    }

    public final ResolvedValue getResolvedValue() {
        return (ResolvedValue) this.lazyValue.getValue();
    }
}
