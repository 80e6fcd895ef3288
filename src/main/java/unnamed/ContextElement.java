/*
 * Coroutine context element that carries one ContextValue under a single shared key. A context can
 * therefore hold at most one such value, and with plus the element on the right replaces an
 * earlier one.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public final class ContextElement implements CoroutineContext.Element {

    /**
     * An anonymous instance, so only this exact object matches in get and minusKey lookups.
     */
    public static final CoroutineContext.Key KEY = new CoroutineContext.Key() {
    };

    public final ContextValue value;

    public ContextElement(ContextValue value) {
        // Throws NullPointerException when the value is null.
        value.getClass();
        this.value = value;
    }

    @Override
    public final Object fold(Object obj, Function2 operation) {
        return operation.invoke(obj, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
