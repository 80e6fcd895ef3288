/*
 * Tracks whether one observer node counts as active for its LiveData group, and keeps the group's
 * active count in step. setActive moves the count by one in either direction and lets the group
 * react when the count crosses zero. It then dispatches to the node if the node has just become
 * attached. Subclasses supply isReady and may override onTouch and onDetach, which do nothing by
 * default.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;

public abstract class ReferenceCountedNode {
    public boolean attached;
    public final LiveData group;
    public final Sink2 owner;
    /**
     * Set to -1 by the constructor.
     */
    public int state;

    public void onDetach() {
    }

    public boolean onTouch(LifecycleOwner lifecycleOwner) {
        return false;
    }

    public ReferenceCountedNode(LiveData group, Sink2 owner) {
        this.group = group;
        this.state = -1;
        this.owner = owner;
    }

    public final void setActive(boolean active) {
        // A repeated call with the same value does nothing, so the count never moves twice for one
        // change.
        if (active != this.attached) {
            this.attached = active;
            LiveData liveData = this.group;
            int i = active ? 1 : -1;
            int old = liveData.activeCount;
            liveData.activeCount = old + i;
            // Only the outermost call runs the loop. A nested call from onActive or onInactive
            // just adjusts activeCount, and the outer loop picks up that change on its next pass.
            if (!liveData.changingActiveState) {
                liveData.changingActiveState = true;
                // Repeat until the active count stops changing during the callbacks
                while (true) {
                    try {
                        int count = liveData.activeCount;

                        if (old != count) {
                            // If old is 0 and count is 1, onActive is called. If onActive drops
                            // the count back to 0, the next pass sees old 1 and count 0 and calls
                            // onInactive.
                            boolean becameInactive = old > 0 && count == 0;
                            boolean becameActive = old == 0 && count > 0;
                            if (becameActive) {
                                liveData.onActive();
                            } else if (becameInactive) {
                                liveData.onInactive();
                            }

                            old = count;
                        } else break;
                    } catch (Throwable error) {
                        // The guard flag is cleared before rethrowing so that later calls can run
                        // the loop again.
                        liveData.changingActiveState = false;
                        throw error;
                    }
                }
                liveData.changingActiveState = false;
            }
            // Only a node that has just become attached is dispatched to; detaching sends nothing.
            if (this.attached) {
                liveData.dispatchTo(this);
            }
        }
    }

    public abstract boolean isReady();
}
