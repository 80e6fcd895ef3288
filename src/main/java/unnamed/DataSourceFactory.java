/*
 * Creates a DataSource2; CollectionGate passes one of these to the media source providers it
 * builds.
 */
package unnamed;

public interface DataSourceFactory {
    DataSource2 createDataSource();
}
