package unnamed;

/** The response to an API call: the raw HTTP response and its converted body (null if none). */
public final class ApiResponse {
    public final okhttp3.Response rawResponse;
    public final Object body;

    public ApiResponse(okhttp3.Response rawResponse, Object body) {
        this.rawResponse = rawResponse;
        this.body = body;
    }
}
