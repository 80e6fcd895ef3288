package unnamed;

/**
 * Where the cleanup hub's scan stands (CoroutineActionLambda body 4): its error, if it failed;
 * whether it finished; and its progress, from 0 to 1.
 */
public final class CleanupState {
    public final Object error;
    public final boolean finished;
    public final float progress;

    public CleanupState(Object error, boolean finished, float progress) {
        this.error = error;
        this.finished = finished;
        this.progress = progress;
    }
}
