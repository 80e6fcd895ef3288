/*
 * On acquire, creates a Callback2 by passing Unit to the factory. On release, closes that value
 * and drops it, while refresh does nothing. A release with no value held only clears the field.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class LazyValue implements Resource {
    public Callback2 value;
    public final Function1 factory;

    public LazyValue(Function1 function1) {
        this.factory = function1;
    }

    @Override // unnamed.Resource
    public final void acquire() {
        this.value = (Callback2) this.factory.invoke(kotlin.Unit.INSTANCE);
    }

    @Override // unnamed.Resource
    public final void refresh() {
    }

    @Override // unnamed.Resource
    public final void release() {
        Callback2 callback2 = this.value;
        if (callback2 != null) {
            callback2.close();
        }
        this.value = null;
    }
}
