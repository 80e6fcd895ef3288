package unnamed;

/**
 * State of one load that later steps check before acting; once cancelled, they do nothing.
 */
public final class LoadState2 {
    public volatile boolean cancelled;
}
