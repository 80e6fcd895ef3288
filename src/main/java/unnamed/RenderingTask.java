package unnamed;

import java.util.List;

/**
 * One task of an ad rendering event: its kind (1-based task name), the target it acts on, the
 * state groups it touches and an optional value.
 */
public final class RenderingTask {
    public final int kind;
    public final String target;
    public final List<String> stateGroups;
    public final Object value;

    public RenderingTask(int kind, String target, List<String> stateGroups, Object value) {
        this.kind = kind;
        this.target = target;
        this.stateGroups = stateGroups;
        this.value = value;
    }
}
