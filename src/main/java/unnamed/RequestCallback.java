package unnamed;

/** Told how an HTTP request call ended: with its parsed response, or with the failure. */
public interface RequestCallback {
    void onRequestSucceeded(RequestCall call, retrofit2.Response response);

    void onRequestFailed(RequestCall call, Throwable error);
}
