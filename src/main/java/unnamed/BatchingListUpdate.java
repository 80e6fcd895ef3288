/*
 * Coalesces runs of same-kind list updates into single calls on the wrapped target. state holds
 * the kind waiting (0 none, 1 insert, 2 remove, 3 change) with its position, count and payload,
 * and each new update either widens that range or flushes it through dispatchPending. The caller
 * must call dispatchPending after its last update, or the held update is never delivered.
 */
package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

public final class BatchingListUpdate implements ListUpdateCallback {
    public Object pendingPayload;
    public int pendingPosition;
    public int pendingCount;
    public int state;
    public final ListUpdateCallback target;

    public BatchingListUpdate(ListUpdateCallback listUpdateCallback) {
        this.pendingPosition = -1;
        this.pendingCount = -1;
        this.pendingPayload = null;
        this.target = listUpdateCallback;
    }

    /**
     * Forwards the held range with the call matching state, then clears payload and state; with
     * state 0 it does nothing.
     */
    public final void dispatchPending() {
        int state = this.state;
        if (state != 0) {
            if (state != 1) {
                ListUpdateCallback listUpdateCallback = this.target;
                if (state != 2) {
                    if (state == 3) {
                        listUpdateCallback.onChanged(this.pendingPosition, this.pendingCount, this.pendingPayload);
                    }
                } else {
                    listUpdateCallback.onRemoved(this.pendingPosition, this.pendingCount);
                }
            } else {
                this.target.onInserted(this.pendingPosition, this.pendingCount);
            }
            this.pendingPayload = null;
            this.state = 0;
        }
    }

    @Override // androidx.recyclerview.widget.ListUpdateCallback
    public final void onChanged(int position, int count, Object payload) {
        if (this.state == 3) {
            int lastPosition = this.pendingPosition;
            int lastCount = this.pendingCount;
            int end = position + count;
            // Ranges merge when they touch or overlap and the payload is the same reference.
            // Example: held 10 count 3 (covering 10 to 13) plus a change at 12 count 4 give
            // position 10 and count max(13, 16) - 10 = 6.
            if (position <= lastPosition + lastCount && end >= lastPosition && this.pendingPayload == payload) {
                int min = Math.min(position, lastPosition);
                this.pendingPosition = min;
                this.pendingCount = Math.max(lastPosition + lastCount, end) - min;
                return;
            }
        }
        dispatchPending();
        this.pendingPosition = position;
        this.pendingCount = count;
        this.pendingPayload = payload;
        this.state = 3;
    }

    @Override // androidx.recyclerview.widget.ListUpdateCallback
    public final void onInserted(int position, int count) {
        int lastPosition;
        // An insert merges when it starts inside or right after the held block: held 5 count 2 and
        // an insert at 6 count 3 become 5 count 5, while an insert at 4 flushes instead.
        if (this.state == 1 && position >= (lastPosition = this.pendingPosition)) {
            int lastCount = this.pendingCount;
            if (position <= lastPosition + lastCount) {
                this.pendingCount = lastCount + count;
                this.pendingPosition = Math.min(position, lastPosition);
                return;
            }
        }
        dispatchPending();
        this.pendingPosition = position;
        this.pendingCount = count;
        this.state = 1;
    }

    @Override // androidx.recyclerview.widget.ListUpdateCallback
    public final void onMoved(int fromPosition, int toPosition) {
        // Moves are not batched; flushing first keeps the target seeing updates in arrival order.
        dispatchPending();
        this.target.onMoved(fromPosition, toPosition);
    }

    @Override // androidx.recyclerview.widget.ListUpdateCallback
    public final void onRemoved(int position, int count) {
        int lastPosition;
        // A removal merges when its range covers the held start: held 5 count 2 and removing 3
        // count 2 give position 3 count 4.
        if (this.state == 2 && (lastPosition = this.pendingPosition) >= position && lastPosition <= position + count) {
            this.pendingCount += count;
            this.pendingPosition = position;
            return;
        }
        dispatchPending();
        this.pendingPosition = position;
        this.pendingCount = count;
        this.state = 2;
    }
}
