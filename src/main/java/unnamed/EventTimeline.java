/*
 * Interface for timed cue events, read by time or by event index.
 */
package unnamed;

import java.util.List;

public interface EventTimeline {

    List getCues(long timeUs);

    long getEventTime(int index);

    int getNextEventTimeIndex(long timeUs);

    int getEventTimeCount();
}
