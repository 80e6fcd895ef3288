package unnamed;

/**
 * One process of the app for the crash report: its name, pid, importance and whether it is the
 * app's default process (what ProcessInfoEncoder writes).
 */
public final class ProcessInfo extends ProcessInfoHolder {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean defaultProcess;

    public ProcessInfo(String processName, int pid, int importance, boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }
}
