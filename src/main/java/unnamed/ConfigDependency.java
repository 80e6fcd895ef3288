package unnamed;

/** The configuration a component needs present before it is built. */
public interface ConfigDependency {
}
