package unnamed;

/** Made by MultiRoleHandler (variant 12) from the clock its handlers come from. */
public final class TimeProvider {
    public final TimeSource source;

    public TimeProvider(TimeSource source) {
        this.source = source;
    }
}
