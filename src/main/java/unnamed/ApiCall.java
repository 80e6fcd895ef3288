package unnamed;

/** A call to a web API that its callback reports on. */
public interface ApiCall {
    /** The HTTP request this call sends. */
    okhttp3.Request request();
}
