// A stand-in for BidMachine's tracking request (not the real library): a GET of a tracking URL
// with its headers, sent once on a background thread; the response is read and dropped.
package unnamed;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TrackingRequest {
    public final String url;
    public final Map<String, String> headers = new LinkedHashMap<>();

    public TrackingRequest(String url) {
        this.url = url;
    }

    public void send() {
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                try (InputStream body = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    while (body.read(buffer) != -1) {
                        // the body is not needed
                    }
                }
            } catch (Exception ignored) {
                // a failed tracking call is not retried
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }, "TrackingRequest").start();
    }
}
