/*
 * Holds a cached response body with its etag, timing values and headers; responseHeaders starts as
 * an empty map, not null.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CacheEntry {
    public byte[] data;
    public String etag;
    public long requestTime;
    public long ttl;
    public long softTtl;
    public long responseTime;
    public Map responseHeaders;
    public List allHeaders;

    public CacheEntry() {
        this.responseHeaders = Collections.EMPTY_MAP;
    }
}
