package unnamed;

/** The outcome of an API call: a response, or the failure that ended it. */
public interface ApiCallback {
    void onFailure(ApiCall call, Throwable throwable);

    void onTaskComplete(ApiCall call, ApiResponse response);
}
