package unnamed;

/** The HTTP source handed out where a DataSource3 is asked for. */
public final class HttpDataSource3 extends HttpDataSource implements DataSource3 {
    public HttpDataSource3(int connectTimeoutMs, int readTimeoutMs, LazyMap requestProperties) {
        super(connectTimeoutMs, readTimeoutMs, requestProperties);
    }
}
