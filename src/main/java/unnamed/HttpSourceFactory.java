/*
 * Makes stream sources that carry this factory's user agent, timeouts and headers.
 */
package unnamed;

/** Makes HTTP sources; the timeouts are in milliseconds. */
public final class HttpSourceFactory implements StreamSourceFactory {
    public RequestHeaders headers;
    public String userAgent;
    public int connectTimeoutMs = 8000;
    public int readTimeoutMs = 8000;

    @Override
    public StreamSource createDataSource_2() {
        // The fields are read on each call, so reassigning one affects only sources made
        // afterwards.
        return new HttpStreamSource(userAgent, connectTimeoutMs, readTimeoutMs, headers);
    }
}
