package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Extra request headers sent with every HTTP request of a source factory. */
public final class RequestHeaders {
    public final int kind;
    public final Map<String, String> headers = new HashMap<>();

    public RequestHeaders(int kind) {
        this.kind = kind;
    }
}
