// A stand-in for a Ktor HTTP client internal, not the real library: per-request settings applied to a builder.
package unnamed;

public final class RequestOptions {
    public long timeoutMillis;
}
