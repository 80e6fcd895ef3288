// A stand-in for a Ktor HTTP client internal, not the real library: a pipeline keeps the interceptors added to each
// phase in order (register and post both add one); nothing runs them here.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Pipeline {
    public final Map<PipelinePhase, List<Object>> interceptors = new LinkedHashMap<>();

    public void register(PipelinePhase phase, Object interceptor) {
        List<Object> list = interceptors.get(phase);
        if (list == null) {
            list = new ArrayList<>();
            interceptors.put(phase, list);
        }
        list.add(interceptor);
    }

    public void post(PipelinePhase phase, Object interceptor) {
        register(phase, interceptor);
    }
}
