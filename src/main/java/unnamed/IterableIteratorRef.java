/*
 * A Kotlin function-reference object for Iterable.iterator, used through its single shared
 * instance iteratorFunction.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class IterableIteratorRef extends FunctionReferenceImpl implements Function1 {
    public static final IterableIteratorRef iteratorFunction =
            new IterableIteratorRef(1, Iterable.class, "iterator",
                    "iterator()Ljava/util/Iterator;", 0);

    @Override
    public final Object invoke(Object p) {
        // A non-Iterable argument fails this cast, and a null one fails at getClass with
        // NullPointerException.
        Iterable iterable = (Iterable) p;
        iterable.getClass();
        return iterable.iterator();
    }

    public IterableIteratorRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
