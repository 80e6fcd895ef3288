package unnamed;

import android.content.Context;

/** A client of the play-core HSDP service: the app context, the service binding, and the callback stub answers come back on (DispatchRunnable2 sends its calls). */
public final class HsdpClient {
    public final Context context;
    public final HsdpBinding binder;
    public final RemoteCallbackService callback;

    public HsdpClient(Context context, HsdpBinding binder, RemoteCallbackService callback) {
        this.context = context;
        this.binder = binder;
        this.callback = callback;
    }
}
