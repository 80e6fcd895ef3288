/*
 * Stores one segment of a channel's slots in an AtomicReferenceArray that gives each slot two
 * entries: the element at 2*index and the state at 2*index+1. onCancellation maps a cancelled
 * index to a slot and a side, then loops on the slot's state. It either swaps a waiting state for
 * an interrupted marker and clears the slot, or stops at a state that needs no cleanup. Clearing a
 * receiver slot also passes the channel its global index, id * SEGMENT_SIZE + index, through
 * cancelAtIndex, and every swap ends with cleanSlot on the segment.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.Channel;

public final class ChannelSegment extends ConcurrentSegment {
    public final Channel channel;
    public final AtomicReferenceArray cells;

    public ChannelSegment(long id, ChannelSegment prev, Channel channel, int pointers) {
        super(id, prev, pointers);
        this.channel = channel;
        // Twice SEGMENT_SIZE entries, because each slot takes one element entry and one state
        // entry.
        this.cells = new AtomicReferenceArray(ChannelSymbols.SEGMENT_SIZE * 2);
    }

    @Override
    public final int getSlotCount() {
        return ChannelSymbols.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int index, CoroutineContext context) {
        int segmentSize = ChannelSymbols.SEGMENT_SIZE;
        // Indices from SEGMENT_SIZE upward mark a sender's cancellation. If SEGMENT_SIZE were 32,
        // index 35 would be the sender at slot 3 and index 3 the receiver at slot 3.
        boolean isSender = index >= segmentSize;
        if(isSender) {
            index -= segmentSize;
        }

        this.cells.get(index * 2);
        while(true) {
            Object state = this.getState(index);
            if(!(state instanceof SuspendedWaiter) && !(state instanceof ExpandBufferWaiter)) {
                if(state != ChannelSymbols.INTERRUPTED_SEND && state != ChannelSymbols.INTERRUPTED_RCV) {
                    // Another party is moving this slot to a new state, so the loop reads it again
                    // until it settles.
                    if(state == ChannelSymbols.RESUMING_BY_EB) {
                        continue;
                    }
                    else if(state == ChannelSymbols.RESUMING_BY_RCV) {
                        continue;
                    }
                    else if(state == ChannelSymbols.BUFFERED) {
                        // Buffered, poisoned and closed slots are left unchanged by the
                        // cancellation.
                        break;
                    }
                    else if(state == ChannelSymbols.POISONED) {
                        break;
                    }
                    else if(state == ChannelSymbols.CHANNEL_CLOSED) {
                        break;
                    }
                    else {
                        // Any other state is reported through failIllegalState.
                        MultiRoleHandler.failIllegalState(state, "unexpected state: ");
                        break;
                    }
                }

                // The slot is already interrupted, so only the element reference is dropped; the
                // state is not swapped again and cleanSlot is not called.
                this.setElement(index, null);
                if(!isSender) {
                    break;
                }

                Channel channel0 = this.channel;
                channel0.getClass();
                break;
            }

            // A failed swap means another thread changed the state, so the loop starts over with
            // the fresh value.
            if(!this.casState(index, state, isSender ? ChannelSymbols.INTERRUPTED_SEND : ChannelSymbols.INTERRUPTED_RCV)) {
                continue;
            }

            this.setElement(index, null);
            this.onSlotCleaned(index, !isSender);
            if(!isSender) {
                break;
            }

            Channel channel0 = this.channel;
            channel0.getClass();
            break;
        }
    }

    /**
     * compareAndSet is retried while the stored state still equals expect, so false is returned
     * only after a different value has been seen.
     */
    public final boolean casState(int index, Object expect, Object update) {
        int statePos = index * 2 + 1;
        AtomicReferenceArray array;
        do {
            array = this.cells;
            if(array.compareAndSet(statePos, expect, update)) {
                return true;
            }

        }
        while(array.get(statePos) == expect);

        return false;
    }

    public final Object getState(int index) {
        return this.cells.get(index * 2 + 1);
    }

    public final void onSlotCleaned(int index, boolean receiver) {
        if(receiver) {
            Channel channel = this.channel;
            long segmentSize = ChannelSymbols.SEGMENT_SIZE;
            channel.cancelAtIndex(this.id * segmentSize + index);
        }
        this.cleanSlot();
    }

    public final void setElement(int index, Object element) {
        this.cells.set(index * 2, element);
    }

    public final void setState(int index, Object state) {
        this.cells.set(index * 2 + 1, state);
    }
}
