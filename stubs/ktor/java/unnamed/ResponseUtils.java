// A stand-in for a Ktor HTTP client internal, not the real library: a one-line description of a
// response for logs.
package unnamed;

public final class ResponseUtils {
    private ResponseUtils() {
    }

    public static String describe(CallResponse response) {
        return "HttpResponse[" + response.status() + "]";
    }
}
