/*
 * Assembles a player's collaborators from a MediaPlayerBuilder. It casts and keeps the builder's
 * context, event listener, session list and time source, builds a MediaSourceFactory from the
 * source provider and that time source, and starts with empty listener and slot collections.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import java.util.concurrent.CopyOnWriteArraySet;

public final class MediaPlayerHolder {
    public static final TopicsCallback SHARED_LOCK = new TopicsCallback(3);
    public final GraphFactoryLoader eventListener;
    public final MessageLooper looper;
    /**
     * A copy-on-write set lets listeners be iterated while others are added or removed.
     */
    public final CopyOnWriteArraySet listeners;

    public Pair pendingPair;
    public int pendingState;
    public final MediaSourceFactory mediaSource;
    public int currentIndex;
    public HandlerWrapper playbackState;
    public final Context context;
    public final ImmutableList sessionStore;

    public final SparseArray sparseSlots;
    public final TimeSource renderer;
    public long lastPosition;
    public long lastEventTime;

    public MediaPlayerHolder(MediaPlayerBuilder mediaPlayerBuilder) {
        this.context = (Context) mediaPlayerBuilder.context;
        this.looper = new MessageLooper(2);
        GraphFactoryLoader listener = (GraphFactoryLoader) mediaPlayerBuilder.eventListener;
        // The listener passes Preconditions2.checkNotNull before it is stored.
        Preconditions2.checkNotNull(listener);
        this.eventListener = listener;
        this.sparseSlots = new SparseArray();
        this.sessionStore = (ImmutableList) mediaPlayerBuilder.sessionStore;
        this.renderer = (TimeSource) mediaPlayerBuilder.timeSource;
        // renderer is assigned first because the factory receives it.
        this.mediaSource = new MediaSourceFactory((SourceProvider) mediaPlayerBuilder.sourceProvider, this.renderer);
        this.listeners = new CopyOnWriteArraySet();
        new ThreadChecker().check();
        this.lastPosition = -9223372036854775807L;
        this.currentIndex = -1;
        this.pendingState = 0;
    }
}
