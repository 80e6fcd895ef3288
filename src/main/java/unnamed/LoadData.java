package unnamed;

/**
 * A model loader as a LoaderFactory builds it: the loader registry keeps it for its model and data
 * types and hands it the models it handles.
 */
public interface LoadData {
}
