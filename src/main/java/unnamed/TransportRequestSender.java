package unnamed;

import java.io.IOException;

/** Sends one transport request to its backend and hands back the HTTP response. */
public interface TransportRequestSender {
    HttpResponse send(TransportRequest request) throws IOException;
}
