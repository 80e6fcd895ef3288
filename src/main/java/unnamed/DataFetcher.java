package unnamed;

/** Builds a model loader for the registry that asks for it; the registry keeps what it returns. */
public interface DataFetcher {
    Object build(MultiRoleHolder multiFactory);
}
