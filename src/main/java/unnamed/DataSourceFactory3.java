package unnamed;

/** Creates the data source media is read from. */
public interface DataSourceFactory3 {
    DataSource3 createDataSource_3();
}
