/*
 * Builds a GET from a base url, query params and headers; execute sends it over HttpURLConnection
 * and returns the status with the body read as UTF-8 text. Headers are collected by chained header
 * calls before execute, and the connection is disconnected even when reading fails.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** A GET of url with the query params and headers set on it; execute sends it and reads the whole answer. */
public final class HttpGetRequest {
    public final String url;
    public final Map queryParams;
    public final Map<String, String> headers = new LinkedHashMap<>();

    public HttpGetRequest(String url, Map queryParams) {
        this.url = url;
        // A null map means no query string is appended.
        this.queryParams = queryParams == null ? new HashMap() : queryParams;
    }

    public HttpGetRequest header(String name, String value) {
        // Insertion order is kept, and a second call with the same name replaces the value.
        headers.put(name, value);
        return this;
    }

    /** Sends the request; the answer's status and body (the error body for a failed status). */
    public Response execute() throws IOException {
        StringBuilder target = new StringBuilder(url);
        // The first param takes ? unless url already has one. Keys and values are URL-encoded, so
        // for url /api?a=1 and param b set to "c d" the target becomes /api?a=1&b=c+d;
        // String.valueOf turns a null value into the text null.
        char separator = url.contains("?") ? '&' : '?';
        for (Object entry : queryParams.entrySet()) {
            Map.Entry param = (Map.Entry) entry;
            target.append(separator).append(URLEncoder.encode(String.valueOf(param.getKey()), "UTF-8"))
                    .append('=').append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            separator = '&';
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(target.toString()).openConnection();
        try {
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.addRequestProperty(header.getKey(), header.getValue());
            }
            connection.connect();
            int code = connection.getResponseCode();
            // Statuses of 400 and above read the error stream, which can be null; in that case
            // body stays null.
            InputStream stream = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String body = null;
            if (stream != null) {
                try (InputStream in = stream) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    // Decoded only after all chunks are in, so a multi-byte character split across
                    // two reads is kept whole.
                    body = out.toString("UTF-8");
                }
            }
            return new Response(code, body);
        } finally {
            connection.disconnect();
        }
    }

    /** An answer: its HTTP status and body text (null when there was none). */
    public static final class Response {
        public final int code;
        public final String body;

        public Response(int code, String body) {
            this.code = code;
            this.body = body;
        }
    }
}
