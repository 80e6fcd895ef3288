// A stand-in for a Ktor HTTP client internal, not the real library: what a retry policy's delay is
// computed from.
package unnamed;

/** The call being retried: source gives the response's headers, or is null when no response came. */
public final class RetryContext {
    public final SourceProvider2 source;

    public RetryContext(SourceProvider2 source) {
        this.source = source;
    }
}
