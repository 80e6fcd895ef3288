package unnamed;

import android.os.Handler;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

/**
 * An audio renderer's events and the thread they are told on: events are posted to handler and
 * handed to listener there. With a null handler, events are dropped.
 */
public final class AudioEventDispatcher {
    public final Handler handler;
    public final AudioRendererEventListener listener;

    public AudioEventDispatcher(Handler handler, AudioRendererEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
