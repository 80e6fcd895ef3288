// A stand-in for a Ktor HTTP client internal, not the real library: opens the body of a response.
// The stand-in's responses carry no body, so the channel is empty.
package unnamed;

import java.io.ByteArrayInputStream;
import kotlin.coroutines.Continuation;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static Object readBodyChannel(CallResponse response, Continuation<?> continuation) {
        return new ByteSource(new ByteArrayInputStream(new byte[0]));
    }
}
