/*
 * Collector slot for an EventFlow: tryAdvance claims the slot at the flow's next index, and
 * takeResumes releases it and returns the continuations the flow reports for that index.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;

public final class ChunkAdvance
        extends AbstractLock {

    public CancellableContinuation callback;
    public long position;

    @Override
    public final boolean tryAdvance(LockRequest request) {
        EventFlow eventFlow;
        eventFlow = (EventFlow) request;
        // Only a negative position marks the slot as free; takeResumes sets it back to -1.
        if (this.position >= 0L) return false;
        long l = eventFlow.nextIndex;
        if (l < eventFlow.minCollectorIndex) eventFlow.minCollectorIndex = l;
        this.position = l;
        return true;

    }

    @Override
    public final Continuation[] takeResumes(LockRequest request) {
        EventFlow eventFlow;
        eventFlow = (EventFlow) request;
        long l = this.position;
        this.position = -1L;
        this.callback = null;
        return eventFlow.updateCollectorIndex(l);
    }
}
