package unnamed;

import android.os.SystemClock;
import android.util.SparseArray;

import androidx.media3.common.util.ListenerSet;

/**
 * Collects a player's analytics events: each event is stamped with the time it happened at and
 * handed to every listener not yet released; the flag of each event is counted per listener.
 */
public class PlaybackAnalytics {
    public final ListenerRegistry listeners = new ListenerRegistry();
    /** The time of the last event sent under each event flag. */
    public final SparseArray<Object> eventTimes = new SparseArray<>();

    /** The time an event raised now happened at: the elapsed realtime in milliseconds. */
    public Object currentEventTime() {
        return SystemClock.elapsedRealtime();
    }

    public void sendEvent(Object eventTime, int eventFlag, ListenerSet.Event event) {
        eventTimes.put(eventFlag, eventTime);
        for (Object entry : listeners.listeners) {
            ListenerHolder holder = (ListenerHolder) entry;
            if (!holder.released) {
                if (eventFlag != -1) {
                    holder.flags.add(eventFlag);
                }
                holder.needsIterationFinishedEvent = true;
                event.invoke(holder.listener);
            }
        }
    }
}
