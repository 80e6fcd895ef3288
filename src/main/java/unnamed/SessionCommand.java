package unnamed;

/** A command run on a media session call. */
public interface SessionCommand {
    void onCall(SessionCall call);
}
