package unnamed;

/** The current progress that a ProgressCallback is told of when it is attached and on each change. */
public final class ProgressInfo {
}
