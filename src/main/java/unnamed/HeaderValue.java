package unnamed;

import java.nio.charset.Charset;

import kotlin.coroutines.Continuation;

/** The plain-text plugin's request handler: the Accept-Charset value it sends and the charset request bodies are written in. */
public final class HeaderValue {
    public final String acceptCharset;
    public final Charset requestCharset;
    public final Continuation continuation;

    public HeaderValue(String acceptCharset, Charset requestCharset, Continuation continuation) {
        this.acceptCharset = acceptCharset;
        this.requestCharset = requestCharset;
        this.continuation = continuation;
    }
}
