package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The Uri picks of one bottom panel (AsyncCodecAdapterFactory.queue) that still wait for their Uri,
 * in the order asked. A pick that ends, with or without a Uri, is removed and processNext starts the
 * first one still waiting.
 */
public final class UriPickQueue {
    public final CopyOnWriteArrayList pendingTargets = new CopyOnWriteArrayList();
    /** Starts the pick of one UriSource. */
    public final Function1 start;

    public UriPickQueue(Function1 start) {
        this.start = start;
    }

    public final void processNext() {
        if (!pendingTargets.isEmpty()) {
            start.invoke(pendingTargets.get(0));
        }
    }
}
