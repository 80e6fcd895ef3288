package unnamed;

/**
 * The log transport backend's settings (DispatchHolder.send): the read timeout of its connection
 * and, in delegate, the DataEncoderRegistry that writes the request body.
 */
public final class BackendConfig {
    public final int readTimeout;
    public final TypedDelegate delegate;

    public BackendConfig(int readTimeout, TypedDelegate delegate) {
        this.readTimeout = readTimeout;
        this.delegate = delegate;
    }
}
