package unnamed;

import io.bidmachine.TrackEventType;

/** Times the phases of an ad load: a phase starts with eventStart (timing may be null). */
public interface AdLoadTracker {
    void eventStart(TrackEventType type, Object timing);
}
