/*
 * Declares a cursor that reports offset and position, advances with next, and exposes a shared
 * factory.
 */
package unnamed;

public interface Cursor2 {

    final static ModeDispatcher FACTORY = new ModeDispatcher(17);

    long getOffset();

    long getPosition();

    boolean next();
}
