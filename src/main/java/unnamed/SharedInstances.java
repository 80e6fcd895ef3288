/*
 * Builds one static TaggedDelegate around DelegateSource.DEFAULT at class initialization.
 */
package unnamed;

public abstract class SharedInstances {
    public static final TaggedDelegate instance;

    static {
        DelegateSource base = DelegateSource.DEFAULT;
        instance = new TaggedDelegate(base);
    }
}
