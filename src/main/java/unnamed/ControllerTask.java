package unnamed;

/** Runs one of a TaskController's tasks, picked by kind, when its executor gets to it. */
public final class ControllerTask implements Runnable {
    public final TaskController controller;
    public final int kind;

    public ControllerTask(TaskController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        controller.runTask(kind);
    }
}
