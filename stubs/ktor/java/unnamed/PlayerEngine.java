// A stand-in for a Ktor HTTP client internal, not the real library: the client that plugins are installed on:
// its attributes and the pipelines that plugins add their interceptors to. No request is sent.
package unnamed;

public class PlayerEngine {
    public final Attributes attributes = new Attributes();
    /** The configuration the client was built with. */
    public final EngineConfig config = new EngineConfig();
    /** The pipeline requests are sent through. */
    public final Pipeline networkSocket = new Pipeline();
    /** The pipeline responses are received through. */
    public final Pipeline eventBus = new Pipeline();
    /** The pipeline received responses pass through, with its receive and transform phases. */
    public final PhasePipeline pipeline = new PhasePipeline(ExecutorPool.receivePhase, ExecutorPool.transformPhase);
}
