package unnamed;

import java.io.IOException;

/** Creates, configures and starts a codec for a request, and wraps it as a CodecAdapter. */
public interface SyncCodecFactory {
    CodecAdapter createAdapter(CodecRequest request) throws IOException;
}
