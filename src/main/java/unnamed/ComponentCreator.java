package unnamed;

/** Creates a component from the container that holds its dependencies. */
public interface ComponentCreator {
    Object create(MediaRequest container);
}
