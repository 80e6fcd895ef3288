package unnamed;

/** Creates a component's instance from the container that holds its dependencies. */
public interface ComponentFactory {
    Object create(Object container);
}
