// A stand-in for a Ktor HTTP internal, not the real library.
package unnamed;

/** The builder of URL parameters. */
public final class MultiMapImpl extends ValuesBuilder {
    public MultiMapImpl(int size) {
        super(size);
    }
}
