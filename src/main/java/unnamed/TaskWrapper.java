package unnamed;

/** Holds one task to perform. */
public final class TaskWrapper {
    /** Work to perform. */
    public interface Task {
        void perform();
    }

    public final Task task;

    public TaskWrapper(Task task) {
        this.task = task;
    }
}
