/*
 * Runnable that calls one of two methods on its TaskHandler, chosen by mode. A mode of 0 calls
 * handle(false), and any other value calls execute().
 */
package unnamed;

public final class RunnableTask implements Runnable {
    public final int mode;
    public final TaskHandler target;

    public RunnableTask(TaskHandler action, int i) {
        this.mode = i;
        this.target = action;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        TaskHandler obj = this.target;

        switch (mode) {
            case 0:
                obj.handle(false);
                break;
            default:
                obj.execute();
                break;
        }
    }
}
