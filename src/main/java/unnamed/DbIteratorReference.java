/*
 * Exposes Iterable.iterator() as a one-argument function object, so it can be passed wherever a
 * Function1 is expected.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Shared function reference to Iterable.iterator(). invoke throws on a null or
 * non-Iterable argument.
 */
public final class DbIteratorReference extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1, owner Iterable, and the name and JVM signature of iterator() describe the
     * referenced method.
     */
    public static final DbIteratorReference ITERATOR_REFERENCE = new DbIteratorReference(1, Iterable.class,
            "iterator", "iterator()Ljava/util/Iterator;", 0);

    public DbIteratorReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        Iterable db = (Iterable) obj;
        db.getClass();
        return db.iterator();
    }
}
