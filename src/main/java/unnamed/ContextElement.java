package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

/**
 * Context element wrapping a ContextValue.
 */
public final class ContextElement implements CoroutineContextElement {

    /**
     * One shared key for all instances, so adding a second ContextElement to a context replaces
     * the first.
     */
    public static final TrackKind KEY = new TrackKind(10);

    public final ContextValue value;

    public ContextElement(ContextValue value) {
        // Rejects a null value with NullPointerException.
        value.getClass();
        this.value = value;
    }

    @Override
    public final Object fold(Object obj, Function2 operation) {
        return operation.invoke(obj, this);
    }

    @Override
    public final CoroutineContextElement get(ContextKey key) {
        return CollectionArrays.getElement(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return CollectionArrays.minusKeyOf(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CollectionArrays.plusContext(this, context);
    }
}
