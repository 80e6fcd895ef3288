package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** Receives the values a flow emits; the flow library's collector under the name its callers use. */
public interface ValueCollector extends FlowCollector<Object> {
}
