/*
 * Declares one method, createDataSource_2, that supplies a StreamDataSource.
 */
package unnamed;

public interface DataSourceFactory2 {
    StreamDataSource createDataSource_2();
}
