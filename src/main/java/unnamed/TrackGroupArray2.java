/*
 * Holds an immutable list of track groups with value equality, a hash code cached on first use and
 * a string form taken from the list. Construction logs duplicate groups but keeps them.
 */
package unnamed;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Log;

import com.google.common.collect.ImmutableList;

public final class TrackGroupArray2  {
    public static final TrackGroupArray2 EMPTY = new TrackGroupArray2();
    public final ImmutableList trackGroups;
    public final int trackGroupCount;
    /**
     * 0 means not yet computed. A list whose hash really is 0 is computed again on every call.
     */
    public int cachedHashCode;

    static {
        MediaUtils2.keyOf(0);
    }

    public TrackGroupArray2(TrackGroup... trackGroups) {
        // Guava's copyOf copies the array, so later changes to the caller's array do not affect
        // this object. A null element makes it throw NullPointerException.
        this.trackGroups = ImmutableList.copyOf(trackGroups);
        this.trackGroupCount = trackGroups.length;
        verifyCorrectness();
    }

    public TrackGroup getTrackGroup(int index) {
        return (TrackGroup) this.trackGroups.get(index);
    }

    public int indexOf(TrackGroup group) {
        int index = this.trackGroups.indexOf(group);
        // Returns the first index whose group equals the argument, so an equal but distinct object
        // matches, or -1 when none does.
        return index >= 0 ? index : -1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        } else {
            TrackGroupArray2 other = (TrackGroupArray2) obj;
            // The counts are compared first. List equality then goes element by element in order,
            // so the same groups in a different order are not equal.
            return this.trackGroupCount == other.trackGroupCount &&
                    this.trackGroups.equals(other.trackGroups);
        }
    }

    @Override
    public int hashCode() {
        if (this.cachedHashCode == 0) {
            this.cachedHashCode = this.trackGroups.hashCode();
        }
        return this.cachedHashCode;
    }

    // Logs every pair of identical track groups; duplicates are not rejected.
    private void verifyCorrectness() {
        for (int i = 0; i < trackGroups.size(); i++) {
            // Three identical groups form the pairs (0,1), (0,2) and (1,2), so three errors are
            // logged.
            for (int j = i + 1; j < trackGroups.size(); j++) {
                if (trackGroups.get(i).equals(trackGroups.get(j))) {
                    Log.e(
                            "TrackGroupArray",
                            "",
                            new IllegalArgumentException(
                                    "Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
        }
    }

    @Override
    public String toString() {
        return trackGroups.toString();
    }
}
