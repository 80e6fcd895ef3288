/*
 * Stores a key, an expiry time and read-only views of the value and header lists. The views are
 * not copies, so changes made through the original lists still show through.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Snapshot {
    public final List headers;
    public final String key;
    public final long expiresAt;
    public final List values;

    public Snapshot(String key, long expiresAt, ArrayList values, List headers) {
        this.key = key;
        this.expiresAt = expiresAt;
        // A null list fails here with a NullPointerException from unmodifiableList.
        this.values = Collections.unmodifiableList(values);
        this.headers = Collections.unmodifiableList(headers);
    }
}
