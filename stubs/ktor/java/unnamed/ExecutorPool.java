// A stand-in for a Ktor HTTP client internal, not the real library: the phases plugins attach to.
package unnamed;

public final class ExecutorPool {
    public static final PipelinePhase DEFAULT = new PipelinePhase("State");
    public static final PipelinePhase MAIN = new PipelinePhase("After");
    public static final PhaseKey receivePhase = new PhaseKey("Receive", 0);
    public static final PhaseKey transformPhase = new PhaseKey("Transform", 0);

    private ExecutorPool() {
    }
}
