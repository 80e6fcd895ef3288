package unnamed;

/** Told once a task has finished, whether it ended normally or by throwing. */
public interface TaskCompletion {
    void complete();
}
