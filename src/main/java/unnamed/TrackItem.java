package unnamed;

/** One entry of a SessionConfig's list: whether it is active (see SessionConfig.hasActiveItem). */
public interface TrackItem {
    boolean isActive();
}
