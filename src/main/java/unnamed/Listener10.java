package unnamed;

/** Makes a component from the container of registered components. */
public interface Listener10 {
    Object provide(MediaRequest container);
}
