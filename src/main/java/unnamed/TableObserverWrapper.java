package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * An observer of the invalidation tracker with the ids and names of the tables it watches (the
 * role of Room's ObserverWrapper).
 */
public final class TableObserverWrapper {
    public final ArrayHolder observer;
    public final int[] tableIds;
    public final String[] tableNames;

    public TableObserverWrapper(ArrayHolder observer, int[] tableIds, String[] tableNames) {
        this.observer = observer;
        this.tableIds = tableIds;
        this.tableNames = tableNames;
    }

    /** Tells the observer the names of its tables among the invalidated table ids, if any. */
    public final void notifyByTableIds(Set invalidatedTableIds) {
        LinkedHashSet invalidated = new LinkedHashSet();
        for (int i = 0; i < this.tableIds.length; i++) {
            if (invalidatedTableIds.contains(this.tableIds[i])) {
                invalidated.add(this.tableNames[i]);
            }
        }
        if (!invalidated.isEmpty()) {
            this.observer.collectInto(invalidated);
        }
    }
}
