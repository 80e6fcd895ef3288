/*
 * Supplies the single column id as the projection for ProjectionQueryBase.
 */
package unnamed;

public final class ProjectionColumnsQuery extends ProjectionQueryBase {
    public static final String[] PROJECTION = {"id"};

    public DbHelper dataSource;

    @Override
    public final String[] getProjection() {
        // Every call returns the same shared array.
        return PROJECTION;
    }
}
