package unnamed;

/**
 * The hooks a database schema gives its open helper: create, drop, open, migrate, validate.
 */
public interface DatabaseDelegate {
}
