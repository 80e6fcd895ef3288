/*
 * Named element that pairs a DispatcherHolder with two lazily built values. The DescribedHolder
 * comes from a PUBLICATION-mode lazy, so threads that race on the first read may each run the
 * initializer, but all of them get the first stored result. getScope is synchronized, so exactly
 * one scope is created; it joins a SupervisorJob with the holder's work context.
 */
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
        this.lazyValue = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, initializer::invoke);
    }

    private kotlinx.coroutines.CoroutineScope scope;

    /** The scope this environment's work is launched in; one failed job does not cancel the others. */
    public final synchronized kotlinx.coroutines.CoroutineScope getScope() {
        if (this.scope == null) {
            this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                    kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(this.descriptor.workContext()));
        }
        return this.scope;
    }

    public final DescribedHolder getResolvedValue() {
        return (DescribedHolder) this.lazyValue.getValue();
    }
}
