package unnamed;

/**
 * The outcome of a network request: the HTTP response that arrived, or the failure that stopped
 * it, read through its status, reason, URL, content type and body.
 */
public interface NetworkResult {
    String getContentType();

    String getReason();

    int getStatus();

    String getUrl();

    boolean isHttpError();

    String getBodyString();

    boolean isNetworkError();
}
