/*
 * Contract for testing whether a class is supported and building its MessageInfo.
 */
package unnamed;

public interface MessageInfoFactory {
    boolean isSupported(Class cls);

    MessageInfo messageInfoFor(Class cls);
}
