// A stand-in for a Ktor HTTP client internal, not the real library: the request methods.
package unnamed;

public final class HttpVerbs {
    public static final HttpVerbs GET = new HttpVerbs("GET");
    public static final HttpVerbs POST = new HttpVerbs("POST");

    public final String value;

    public HttpVerbs(String value) {
        this.value = value;
    }
}
