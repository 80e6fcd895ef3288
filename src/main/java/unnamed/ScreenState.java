package unnamed;

import android.content.Context;

/** A player's state as its parts see it: the context it plays in, its audio component, its listeners and media metadata. */
public class ScreenState {
    public final Context context;
    public final ComponentBuilder componentBuilder;
    /** The player's listeners; events are queued on it and flushed together. */
    public CleanupListPresenter listeners;
    /** The metadata the renderers reported (static and dynamic). */
    public androidx.media3.common.MediaMetadata staticMetadata = androidx.media3.common.MediaMetadata.EMPTY;
    /** The metadata last announced to the listeners. */
    public androidx.media3.common.MediaMetadata mediaMetadata = androidx.media3.common.MediaMetadata.EMPTY;

    public ScreenState(Context context, ComponentBuilder componentBuilder) {
        this.context = context;
        this.componentBuilder = componentBuilder;
    }

    /** The metadata to announce: this player keeps no timeline of items, so the reported metadata is all of it. */
    public androidx.media3.common.MediaMetadata buildMediaMetadata() {
        return this.staticMetadata;
    }
}
