package unnamed;

/** The scope a TimedResultFactory builds its result in. */
public interface ResultScope {
}
