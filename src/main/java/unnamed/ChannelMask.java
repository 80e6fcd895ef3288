/*
 * Immutable value that pairs a TrackGroup with one int and one boolean per track, plus a flag that
 * can only be true for groups of more than one track. The constructor checks both arrays against
 * the group's length and copies them, and equals and hashCode both cover the same four fields.
 */
package unnamed;

import androidx.media3.common.TrackGroup;

import java.util.Arrays;

public final class ChannelMask {
    public final int[] arrayIndices;
    public final TrackGroup channelLayout;
    public final boolean[] flags;
    public final boolean isLeast;
    public final int length;

    static {
        Build2.keyOf(0);
        Build2.keyOf(1);
        Build2.keyOf(3);
        Build2.keyOf(4);
    }

    public ChannelMask(TrackGroup channelLayout, boolean isLeast, int[] arrayIndices, boolean[] flags) {
        boolean valid = true;
        int length = channelLayout.length;
        this.length = length;
        // Both arrays need exactly one entry per track, so a 3-track group with a 2-entry flags
        // array sets valid to false before the argument check.
        if (length != arrayIndices.length || length != flags.length) {
            valid = false;
        }
        ListFactory.checkArgument(valid);
        this.channelLayout = channelLayout;
        // A single-track group never keeps isLeast, even when true is passed in.
        this.isLeast = isLeast && length > 1;
        // Both arrays are cloned, so later writes to the caller's arrays leave this value
        // unchanged.
        this.arrayIndices = arrayIndices.clone();
        this.flags = flags.clone();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ChannelMask.class == obj.getClass()) {
            ChannelMask channelMask = (ChannelMask) obj;
            if (this.isLeast == channelMask.isLeast && this.channelLayout.equals(channelMask.channelLayout) && Arrays.equals(this.arrayIndices, channelMask.arrayIndices) && Arrays.equals(this.flags, channelMask.flags)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (((((this.channelLayout.hashCode() * 31) + (this.isLeast ? 1 : 0)) * 31) + Arrays.hashCode(this.arrayIndices)) * 31) + Arrays.hashCode(this.flags);
    }
}
