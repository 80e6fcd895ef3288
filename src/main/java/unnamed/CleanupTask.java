package unnamed;

/** A cleanup step to run. */
public interface CleanupTask {
    void execute();
}
