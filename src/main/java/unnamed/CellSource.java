package unnamed;

/**
 * Where a CellLoader reads its cells from.
 */
public interface CellSource {
}
