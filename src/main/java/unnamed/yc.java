/*
 * Fixed track selection over one ChannelLayout. The chosen track indices are turned into formats,
 * which are sorted and then mapped back to their group positions, so trackIndices and formats
 * share one order. Index 0 is reported as the selected track. Equality compares the group and the
 * index array, and notifyListeners is a static helper that splits bandwidth among listeners.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class yc implements TrackSelectionApi {

    public final ChannelLayout trackGroup;
    public final int length;
    public final int[] trackIndices;
    public final int reason;
    public final androidx.media3.common.b[] formats;
    public int hashCodeCache;

    public yc(
            int type,
            final ChannelLayout group,
            final int[] tracks) {
        this.reason = type;
        // At least one track is required, and each entry must be a valid index into group.formats.
        ListFactory.checkArgument(tracks.length > 0);
        group.getClass(); // 传入的轨道组 (ChannelLayout) 不能为 null
        this.trackGroup = group;
        this.length = tracks.length;
        this.formats = new androidx.media3.common.b[length];

        for (int i = 0; i < tracks.length; i++) {
            this.formats[i] = group.formats[tracks[i]];
        }

        // After sorting by CaseComparator(3), the first format is the one getSelectedFormat
        // returns.
        Arrays.sort(this.formats, new CaseComparator(3));
        this.trackIndices = new int[length];
        for (int i = 0; i < length; i++) {
            // position of the sorted format in the group, matched by identity
            int index = -1;
            for (int j = 0; j < group.formats.length; j++) {
                if (this.formats[i] == group.formats[j]) {
                    index = j;
                    break;
                }
            }
            // Every format was copied from this group, so a match always exists; if the same
            // format object sits at several group positions, the first one is used.
            this.trackIndices[i] = index;
        }

        long[] trackBandwidth = new long[length];
    }


    private final void clearState() {
    }

    private final void prepareState() {
    }

    public final void resetState() {
    }

    public final void releaseState() {
    }

    /**
     * Sums all bandwidths, then gives each non-null listener the total along with the entry at its
     * own position; for example, {100, 300} gives listener 0 the pair (400, 100) and listener 1
     * the pair (400, 300).
     */
    public static void notifyListeners(ArrayList eventListeners, long[] trackBandwidth) {
        long bandwidth = 0;
        for (int j = 0; j < trackBandwidth.length; j++) {
            bandwidth += trackBandwidth[j];
        }
        for (int i = 0; i < eventListeners.size(); i++) {
            BandwidthListener listener = (BandwidthListenerEntry) eventListeners.get(i);
            if (listener == null) continue;
            listener.onBandwidth(new BandwidthShare(bandwidth, trackBandwidth[i]));
        }
    }

    @Override
    public void enable() {
        int reason = this.reason;
    }

    @Override
    public void disable() {
        int reason = this.reason;
    }

    @Override
    public void onPlaybackSpeed(float f) {
        int reason = this.reason;
    }


    private final void applySpeedFactor(float factor) {
    }

    public final void setSpeedFactor(float factor) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        yc other = (yc) obj;
        return trackGroup.equals(other.trackGroup) && Arrays.equals(trackIndices, other.trackIndices);
    }

    @Override
    public final int hashCode() {
        // A hash of 0 marks the cache as empty, so a real hash of 0 is recomputed on every call;
        // the group contributes its identity hash.
        if (hashCodeCache == 0) {
            hashCodeCache = 31 * System.identityHashCode(trackGroup) + Arrays.hashCode(trackIndices);
        }
        return hashCodeCache;
    }

    @Override
    public final int length() {
        return trackIndices.length;
    }

    @Override
    public final int getIndexInTrackGroup(int index) {
        return trackIndices[index];
    }

    @Override
    public final int indexOf(int indexInTrackGroup) {
        // Linear search over the sorted positions; returns -1 when the group track is not part of
        // this selection.
        for (int i = 0; i < length; i++) {
            if (trackIndices[i] == indexInTrackGroup) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final androidx.media3.common.b getFormat(int index) {
        return formats[index];
    }

    @Override
    public final int getSelectedIndexInTrackGroup() {
        return trackIndices[0];
    }

    @Override
    public final androidx.media3.common.b getSelectedFormat() {
        return formats[0];
    }

    @Override
    public final ChannelLayout getTrackGroup() {
        return trackGroup;
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady) {
    }

}
