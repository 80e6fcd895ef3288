package unnamed;

import java.nio.charset.Charset;

import kotlin.coroutines.Continuation;

/** The plain-text plugin's response handler: the charset a response body is read in when it names none. */
public final class CharsetHeader {
    public final Charset fallbackCharset;
    public final Continuation continuation;

    public CharsetHeader(Charset fallbackCharset, Continuation continuation) {
        this.fallbackCharset = fallbackCharset;
        this.continuation = continuation;
    }
}
