package unnamed;

import android.os.SystemClock;

import androidx.media3.common.util.ListenerSet;

/** As Recorder, for an ExoPlayerBase. */
public final class Recorder3 {
    public final PeriodQueue periodQueue = new PeriodQueue();
    public final ListenerSet listeners;

    public Recorder3(ListenerSet listeners) {
        this.listeners = listeners;
    }

    /** The time of an event now, for the given media period (null when none plays). */
    public EventTime3 createEventTime(PeriodId3 periodId) {
        return new EventTime3(SystemClock.elapsedRealtime(), periodId);
    }

    /** Hands the event to the listeners under its id; events of other kinds are not listener events. */
    public void sendEvent(EventTime3 eventTime, int eventId, Object event) {
        if (event instanceof ListenerSet.Event) {
            listeners.sendEvent(eventId, (ListenerSet.Event) event);
        }
    }
}
