package unnamed;

import java.util.Map;

/** Told the outcome of an upload: its name, the response code, the error, the body and headers. */
public interface LogCallback {
    void onLog(String name, int code, Throwable error, byte[] body, Map headers);
}
