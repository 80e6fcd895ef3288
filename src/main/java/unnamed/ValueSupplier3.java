package unnamed;

/** Supplies a value, typically a log message, built only when get() is called. */
public interface ValueSupplier3 {
    Object get();
}
