// A stand-in for a Ktor HTTP client internal, not the real library: a named phase of a pipeline.
package unnamed;

public final class PipelinePhase {
    public final String name;

    public PipelinePhase(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Phase('" + name + "')";
    }
}
