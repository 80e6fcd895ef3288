package unnamed;

import java.net.URL;

/** One upload of the log transport backend (DispatchHolder.send): where to, the body, the API key (may be null). */
public final class TransportRequest {
    public final URL value;
    public final Payload payload;
    public final String apiKey;

    public TransportRequest(URL value, Payload payload, String apiKey) {
        this.value = value;
        this.payload = payload;
        this.apiKey = apiKey;
    }
}
