package unnamed;

/** Video events of an ExoPlayerBase, handed on to its listener. */
public final class ExoEventDispatcher {
    public final ExoListener listener;

    public ExoEventDispatcher(ExoListener listener) {
        this.listener = listener;
    }
}
