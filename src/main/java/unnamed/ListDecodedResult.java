/*
 * Builds a media3 Subtitle from a list of CuesWithTiming. The constructor flattens every start
 * time and every known end time into one sorted array. The event-time methods read from that
 * array, while getCues scans all groups for the ones active at the asked time.
 */
package unnamed;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.Subtitle;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A subtitle made of decoded cue groups, each shown from its start time for its duration. Event
 * times are every start and end time, sorted; the cues at a time are those of every group showing
 * then.
 */
public final class ListDecodedResult implements Subtitle {
    public final List<CuesWithTiming> cuesWithTimings;
    public final long[] eventTimesUs;

    public ListDecodedResult(List cuesWithTimings) {
        this.cuesWithTimings = (List<CuesWithTiming>) cuesWithTimings;
        ArrayList<Long> times = new ArrayList<>();
        for (CuesWithTiming item : this.cuesWithTimings) {
            times.add(item.startTimeUs);
            // This sentinel is media3's C.TIME_UNSET. A group with an unknown duration adds only
            // its start time and is treated as never ending.
            if (item.durationUs != -9223372036854775807L) {
                times.add(item.endTimeUs);
            }
        }
        long[] sorted = new long[times.size()];
        for (int i = 0; i < sorted.length; i++) {
            sorted[i] = times.get(i);
        }
        // Duplicates are kept. For example, groups at [0, 2s) and [2s, 3s) give the times 0, 2s,
        // 2s and 3s.
        Arrays.sort(sorted);
        this.eventTimesUs = sorted;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Finds the first time strictly after timeUs by a linear scan. With times {0, 2, 3} and
        // timeUs 2 it returns 2, and at or past 3 it returns -1.
        for (int i = 0; i < eventTimesUs.length; i++) {
            if (eventTimesUs[i] > timeUs) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getEventTimeCount() {
        return eventTimesUs.length;
    }

    @Override
    public long getEventTime(int index) {
        return eventTimesUs[index];
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        ImmutableList.Builder<Cue> cues = ImmutableList.builder();
        for (CuesWithTiming item : cuesWithTimings) {
            // The start is inclusive and the end exclusive, so at exactly endTimeUs a group's cues
            // are no longer returned.
            boolean started = item.startTimeUs <= timeUs;
            boolean ended = item.durationUs != -9223372036854775807L && item.endTimeUs <= timeUs;
            if (started && !ended) {
                cues.addAll(item.cues);
            }
        }
        return cues.build();
    }
}
