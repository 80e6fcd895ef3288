package unnamed;

/** Builds a loader for one model type from the registry's loaders. */
public interface LoaderFactory {
    Object build(MultiRoleHolder multiRoleHolder);
}
