// A stand-in for a Ktor HTTP client internal, not the real library: one phase of a pipeline with its interceptors.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PhaseEntry {
    public final PhaseKey phase;
    public final InterceptorOrder order;
    public final List<Object> interceptors = new ArrayList<>();

    public PhaseEntry(PhaseKey phase, InterceptorOrder order) {
        this.phase = phase;
        this.order = order;
    }
}
