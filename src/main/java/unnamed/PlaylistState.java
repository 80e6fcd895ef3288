package unnamed;

/** The items a playlist holds so far; listener is told when more are built. */
public final class PlaylistState {
    public final TransformListener listener;

    public PlaylistState(TransformListener listener) {
        this.listener = listener;
    }
}
