package unnamed;

/** Supplies a value when asked; the value is built only when get() is called. */
public interface Listener1 extends ValueSupplier3 {
}
