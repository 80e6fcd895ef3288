package unnamed;

import android.os.Handler;

/** A call into a media session; its work is posted on the session's handler. */
public final class SessionCall {
    public final Handler session;

    public SessionCall(Handler session) {
        this.session = session;
    }
}
