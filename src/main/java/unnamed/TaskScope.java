package unnamed;

/** Hooks of the HTTP client's plugins that no other key object stands for. */
public final class TaskScope {
    /** The hook run when a request is sent. */
    public static final TaskScope LAUNCH_KEY = new TaskScope("Send");

    public final String name;

    private TaskScope(String name) {
        this.name = name;
    }
}
