package unnamed;

/** Receives the HTTP result of a request; null when the request failed. */
public interface ResponseCallback {
    void onResponse(HttpResult result);
}
