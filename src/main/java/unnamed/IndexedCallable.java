/*
 * Callable that, at call time, reads the holder's current value as a FullViewsOwner and returns
 * its provider's entry at the index fixed at construction.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class IndexedCallable implements Callable {
    public final ObjectHolder owner;
    public final int index;

    public IndexedCallable(ObjectHolder controlGuideFullViews, int i) {
        this.owner = controlGuideFullViews;
        this.index = i;
    }

    @Override
    public final Object call() {
        return ((FullViewsOwner) this.owner.value).provider.get(this.index);
    }
}
