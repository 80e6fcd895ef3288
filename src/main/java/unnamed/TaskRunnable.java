/*
 * Runnable that calls process on a ProcessingHost: mode 0 calls it directly, and any other mode
 * first sets the host's forced flag to true.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final int mode;
    public final ProcessingHost target;

    public TaskRunnable(ProcessingHost host, int mode) {
        this.mode = mode;
        this.target = host;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.target.process();
                return;
            default:
                ProcessingHost host = this.target;
                // forced is set before process runs so that this call sees it.
                host.forced = true;
                host.process();
                return;
        }
    }
}
