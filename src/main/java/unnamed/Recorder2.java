package unnamed;

import android.os.SystemClock;

import androidx.media3.common.util.ListenerSet;

/** As Recorder, for an EnginePlayer. */
public final class Recorder2 {
    public final PeriodQueue periodQueue = new PeriodQueue();
    public final ListenerSet listeners;

    public Recorder2(ListenerSet listeners) {
        this.listeners = listeners;
    }

    /** The time of an event now, for the given media period (null when none plays). */
    public EventTime2 createEventTime(PeriodId2 periodId) {
        return new EventTime2(SystemClock.elapsedRealtime(), periodId);
    }

    /** Hands the event to the listeners under its id; events of other kinds are not listener events. */
    public void sendEvent(EventTime2 eventTime, int eventId, Object event) {
        if (event instanceof ListenerSet.Event) {
            listeners.sendEvent(eventId, (ListenerSet.Event) event);
        }
    }
}
