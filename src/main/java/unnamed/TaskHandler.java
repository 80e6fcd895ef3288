package unnamed;

/**
 * The two calls RunnableTask makes on its target: handle(false) for mode 0, execute() for any other.
 */
public interface TaskHandler {
    void handle(boolean flag);

    void execute();
}
