/*
 * Builds one shared TaggedDelegate around DefaultLocalValues.INSTANCE once, when the class
 * initializes.
 */
package unnamed;

public abstract class Defaults2 {
    public static final TaggedDelegate DEFAULT_CONFIG;

    static {
        DefaultLocalValues delegate = DefaultLocalValues.INSTANCE;
        DEFAULT_CONFIG = new TaggedDelegate(delegate);
    }
}
