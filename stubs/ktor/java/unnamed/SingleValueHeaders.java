// A stand-in for a Ktor HTTP client internal, not the real library: the date headers, which hold one
// date each and so are never joined into a single value.
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SingleValueHeaders {
    public static final Set<String> names = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(
            "Date", "Expires", "Last-Modified", "If-Modified-Since", "If-Unmodified-Since")));

    private SingleValueHeaders() {
    }
}
