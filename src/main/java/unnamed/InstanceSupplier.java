package unnamed;

/** Hands out an instance each time it is asked; whether it is new or shared is up to the supplier. */
public interface InstanceSupplier {
    Object get();
}
