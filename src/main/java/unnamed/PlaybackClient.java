/*
 * Keeps everything its factory passes in, unchanged, along with the state that attach, start and
 * release change. Attach stores the source and reports 0, and start sets started. Release clears
 * both started and the source, so the client can be attached again.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * The playback client a PlaybackFactory makes: it keeps what it was made with and the source it
 * is attached to; start and release mark whether it runs.
 */
public final class PlaybackClient implements Playback {
    public final Context context;
    public final PlaybackRequest request;
    public final ContextClient client;
    public final ClientApi api;
    public final int mode;
    public final Looper looper;
    public final PlaybackCallbacks callbacks;
    public final FailureListener failureListener;
    public PlaybackSource source;
    /**
     * getOutput returns whatever this public field holds; nothing in this class assigns it, so it
     * starts as null.
     */
    public PlaybackOutput output;
    public boolean started;

    public PlaybackClient(Context context, PlaybackRequest request, ContextClient client, ClientApi api, int mode, Looper looper,
            PlaybackCallbacks callbacks, FailureListener failureListener) {
        this.context = context;
        this.request = request;
        this.client = client;
        this.api = api;
        this.mode = mode;
        this.looper = looper;
        this.callbacks = callbacks;
        this.failureListener = failureListener;
    }

    @Override
    public int attach(PlaybackSource source) {
        this.source = source;
        // Attaching does not check started, and attaching again replaces the source.
        return 0;
    }

    @Override
    public PlaybackOutput getOutput() {
        return output;
    }

    @Override
    public void start() {
        started = true;
    }

    @Override
    public void release() {
        started = false;
        source = null;
    }
}
