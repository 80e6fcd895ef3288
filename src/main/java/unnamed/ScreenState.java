package unnamed;

import android.content.Context;
import android.view.Surface;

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

    /** The surface the player renders to (null: none). */
    public Surface videoOutput;
    /** A surface the player made itself from a SurfaceTexture, so it is the one to release it. */
    public Surface surface;
    /** Whether the surface of the SurfaceHolder being followed is the one rendered to. */
    public boolean surfaceReady;
    /** The size of the surface rendered to; -1 until the first size is known. */
    public int surfaceWidth = -1;
    public int surfaceHeight = -1;

    public ScreenState(Context context, ComponentBuilder componentBuilder) {
        this.context = context;
        this.componentBuilder = componentBuilder;
    }

    /** Renders to the given surface from now on (null: to none). */
    public void setSurface(Surface output) {
        this.videoOutput = output;
    }

    /** Takes the surface's new size; a change is told to the listeners (a size of 0x0: no surface). */
    public void updateSurfaceSize(int width, int height) {
        if (width != this.surfaceWidth || height != this.surfaceHeight) {
            this.surfaceWidth = width;
            this.surfaceHeight = height;
            if (this.listeners != null) {
                this.listeners.queueEvent(24, new SurfaceSizeEvent(width, height));
                this.listeners.flushEvents();
            }
        }
    }

    /** The metadata to announce: this player keeps no timeline of items, so the reported metadata is all of it. */
    public androidx.media3.common.MediaMetadata buildMediaMetadata() {
        return this.staticMetadata;
    }
}
