package unnamed;

/**
 * The database a ProjectionColumnsQuery reads from.
 */
public class DbHelper {
}
