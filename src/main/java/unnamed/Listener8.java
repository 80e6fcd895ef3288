package unnamed;

/** A listener role several catch-alls take on; its callbacks are declared by their own interfaces. */
public interface Listener8 {
}
