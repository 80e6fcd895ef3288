package unnamed;

/** Builds one component from the dependencies the container holds. */
public interface ComponentProvider {
    Object createComponent(DependencyContainer container);
}
