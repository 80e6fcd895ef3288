// A stand-in for a Ktor HTTP client internal, not the real library: the request methods.
package unnamed;

public final class HttpVerbs {
    public static final HttpVerbs GET = new HttpVerbs("GET");
    public static final HttpVerbs POST = new HttpVerbs("POST");
    public static final HttpVerbs HEAD = new HttpVerbs("HEAD");
    /** The method of a request that names none. */
    public static final HttpVerbs DEFAULT = GET;

    public final String value;

    public HttpVerbs(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HttpVerbs && ((HttpVerbs) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
