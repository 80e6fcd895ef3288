package unnamed;

/** An API call answered with an unsuccessful HTTP status; keeps the response. */
public final class HttpErrorException extends RuntimeException {
    public final int code;
    public final ApiResponse response;

    public HttpErrorException(ApiResponse response) {
        super("HTTP " + response.rawResponse.code() + " " + response.rawResponse.message());
        this.code = response.rawResponse.code();
        this.response = response;
    }
}
