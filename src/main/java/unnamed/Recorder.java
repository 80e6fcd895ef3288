package unnamed;

import android.os.SystemClock;

import androidx.media3.common.util.ListenerSet;

/** The analytics side of a PlayerCore: stamps events with the time and the period playing. */
public final class Recorder {
    public final PeriodQueue periodQueue = new PeriodQueue();
    public final ListenerSet listeners;

    public Recorder(ListenerSet listeners) {
        this.listeners = listeners;
    }

    /** The time of an event now, for the given media period (null when none plays). */
    public EventTime createEventTime(PeriodId periodId) {
        return new EventTime(SystemClock.elapsedRealtime(), periodId);
    }

    /** Hands the event to the listeners under its id; events of other kinds are not listener events. */
    public void sendEvent(EventTime eventTime, int eventId, Object event) {
        if (event instanceof ListenerSet.Event) {
            listeners.sendEvent(eventId, (ListenerSet.Event) event);
        }
    }
}
