package unnamed;

import com.google.gson.Gson;

/** Writes a session event as JSON, as it is logged and sent. */
public final class SessionEncoder {
    public static final SessionEncoder encoder = new SessionEncoder();

    private final Gson gson = new Gson();

    public String encode(SessionEvent event) {
        return gson.toJson(event);
    }
}
