package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/** Helpers of the HTTP stack that reads responses through HttpURLConnection. */
public final class HttpStreamLoader {
    private HttpStreamLoader() {
    }

    /**
     * The response body: the connection's input stream, or its error stream when the server
     * answered with an error status (getInputStream throws then).
     */
    public static InputStream _access$000(HttpURLConnection connection) {
        try {
            return connection.getInputStream();
        } catch (IOException e) {
            return connection.getErrorStream();
        }
    }
}
