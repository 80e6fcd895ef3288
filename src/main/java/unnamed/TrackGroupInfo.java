/*
 * A value object describing one TrackGroup: per-track support codes, per-track selection flags,
 * and whether adaptive switching applies. It is compared and hashed by content.
 */
package unnamed;

import androidx.media3.common.TrackGroup;

import java.util.Arrays;

public final class TrackGroupInfo {

    public final int length;
    public final TrackGroup trackGroup;
    public final boolean adaptiveSupported;
    public final int[] trackSupport;
    public final boolean[] trackSelected;

    /**
     * Both arrays must have the length taken from trackGroup.length, or checkArgument fails. They are
     * cloned, so later caller changes do not reach this object.
     */
    public TrackGroupInfo(TrackGroup trackGroup, boolean adaptiveSupported, int[] trackSupport,
                          boolean[] trackSelected) {
        length = trackGroup.length;
        Preconditions2.checkArgument(length == trackSupport.length && length == trackSelected.length);
        this.trackGroup = trackGroup;
        // Adaptive support is kept only for groups with more than one track: a group of length 1
        // passed true stores false.
        this.adaptiveSupported = adaptiveSupported && length > 1;
        this.trackSupport = trackSupport.clone();
        this.trackSelected = trackSelected.clone();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TrackGroupInfo other = (TrackGroupInfo) object;
        // length is not compared separately; the arrays are compared element by element, so equal
        // contents in different array objects still match.
        return adaptiveSupported == other.adaptiveSupported
                && trackGroup.equals(other.trackGroup)
                && Arrays.equals(trackSupport, other.trackSupport)
                && Arrays.equals(trackSelected, other.trackSelected);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, combined by the usual multiply-by-31 scheme, so
        // equal objects get equal hashes.
        int result = trackGroup.hashCode();
        result = 31 * result + (adaptiveSupported ? 1 : 0);
        result = 31 * result + Arrays.hashCode(trackSupport);
        result = 31 * result + Arrays.hashCode(trackSelected);
        return result;
    }

    static {
        // Runs once when the class loads; the four returned keys are not kept.
        MediaUtils2.keyFor(0);
        MediaUtils2.keyFor(1);
        MediaUtils2.keyFor(3);
        MediaUtils2.keyFor(4);
    }
}
