package unnamed;

/**
 * A query that names the columns it reads (ProjectionColumnsQuery).
 */
public abstract class ProjectionQueryBase {
    public abstract String[] getProjection();
}
