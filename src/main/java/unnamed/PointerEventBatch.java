package unnamed;

import java.util.LinkedHashMap;

/** The pointer changes of one input event, by pointer id. */
public final class PointerEventBatch {
    public final LinkedHashMap changes;

    public PointerEventBatch(LinkedHashMap changes) {
        this.changes = changes;
    }
}
