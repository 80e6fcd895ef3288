package unnamed;

/** A source whose value is read with get() (ResourceDispatcher gives a message per type). */
public interface DispatchSource {
    Object get();
}
