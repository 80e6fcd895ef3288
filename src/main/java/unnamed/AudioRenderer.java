package unnamed;

import android.content.Context;
import android.os.Handler;

/** The player's audio renderer: decodes with the codec selector and plays through output. */
public final class AudioRenderer implements MediaRenderer {
    public final Context context;
    public final CodecSelector codecSelector;
    public final Handler eventHandler;
    public final RendererListener eventListener;
    public final AudioOutput output;
    /** Hands the audio events to eventListener on eventHandler's thread. */
    public final AudioEventDispatcher eventDispatcher;

    public AudioRenderer(Context context, CodecSelector codecSelector, Handler eventHandler, RendererListener eventListener, AudioOutput output) {
        this.context = context;
        this.codecSelector = codecSelector;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
        this.output = output;
        this.eventDispatcher = new AudioEventDispatcher(eventHandler, eventListener);
    }
}
