package unnamed;

/** Supplies an object on demand. */
public interface ConfigProvider {
    Object get();
}
