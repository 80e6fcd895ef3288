package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One constraint (charging, battery not low, network ...) over the work that needs it. It listens
 * to its tracker while it holds work and tells its callback whether that work may run.
 */
public abstract class BaseConstraintController {
    public final StateTracker tracker;
    public final List<WorkSpecInfo> matchingWork = new ArrayList<>();
    public final List<String> workIds = new ArrayList<>();
    public Object currentValue;
    public ConstraintListener callback;

    protected BaseConstraintController(StateTracker tracker) {
        this.tracker = tracker;
    }

    public abstract boolean hasConstraint(WorkSpecInfo workSpec);

    public abstract boolean isConstrained(Object value);

    /** Keeps the work that has this constraint, and listens to the tracker only while there is some. */
    public void replace(Iterable<?> workSpecs) {
        matchingWork.clear();
        workIds.clear();
        for (Object item : workSpecs) {
            WorkSpecInfo workSpec = (WorkSpecInfo) item;
            if (hasConstraint(workSpec)) {
                matchingWork.add(workSpec);
                workIds.add(workSpec.id);
            }
        }
        if (matchingWork.isEmpty()) {
            tracker.removeListener(this);
        } else {
            tracker.addListener(this);
        }
        updateCallback(callback, currentValue);
    }

    public void onConstraintChanged(Object value) {
        currentValue = value;
        updateCallback(callback, value);
    }

    /** An unknown state counts as constrained. */
    public void updateCallback(ConstraintListener listener, Object value) {
        if (matchingWork.isEmpty() || listener == null) {
            return;
        }
        if (value == null || isConstrained(value)) {
            listener.onConstraintNotMet(workIds);
        } else {
            listener.onConstraintMet(workIds);
        }
    }
}
