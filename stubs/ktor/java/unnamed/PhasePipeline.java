// A stand-in for a Ktor HTTP client internal, not the real library: a pipeline of ordered phases, each keeping the
// interceptors added to it in order; nothing runs them here.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PhasePipeline {
    public final List<PhaseEntry> phases = new ArrayList<>();

    public PhasePipeline(PhaseKey... initial) {
        for (PhaseKey phase : initial) {
            phases.add(new PhaseEntry(phase, new InterceptorOrder()));
        }
    }

    public boolean hasPhase(PhaseKey phase) {
        return indexOfPhase(phase) != -1;
    }

    /** -1 when the phase is not in this pipeline. */
    public int indexOfPhase(PhaseKey phase) {
        for (int i = 0; i < phases.size(); i++) {
            if (phases.get(i).phase.equals(phase)) {
                return i;
            }
        }
        return -1;
    }

    public void intercept(PhaseKey phase, Object interceptor) {
        int index = indexOfPhase(phase);
        if (index == -1) {
            throw new InvalidPhaseException("Phase " + phase + " was not registered for this pipeline", 0);
        }
        phases.get(index).interceptors.add(interceptor);
    }
}
