package unnamed;
import kotlin.jvm.functions.Function1;

/**
 * Shared function reference to ElementIterable.iterator(). invoke throws on a null or
 * non-ElementIterable argument.
 */
public final class DbIteratorReference extends FunctionRefBase implements Function1 {
    public static final DbIteratorReference ITERATOR_REFERENCE = new DbIteratorReference(1, ElementIterable.class,
            "iterator", "iterator()Ljava/util/Iterator;", 0);

    public DbIteratorReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        ElementIterable db = (ElementIterable) obj;
        db.getClass();
        return db.iterator();
    }
}
