package unnamed;

/** A renderer made for a render client. */
public interface ClientRenderer {
}
