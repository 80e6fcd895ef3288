// A stand-in for a Ktor HTTP client internal, not the real library: applies request settings to a builder.
package unnamed;

public final class RequestSetup {
    private RequestSetup() {
    }

    public static void applyOptions(RequestBuilder builder, RequestOptions options) {
        if (options != null && options.timeoutMillis > 0) {
            builder.timeoutMillis = options.timeoutMillis;
        }
    }
}
