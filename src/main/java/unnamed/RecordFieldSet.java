/*
 * Holds an immutable list of field groups with value equality, plus a check for whether any group
 * with a set flag has a given type.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class RecordFieldSet {

    public static final RecordFieldSet EMPTY = new RecordFieldSet(ImmutableList.of());

    static {
        Build2.keyOf(0);
    }

    public final ImmutableList fieldGroups;

    public RecordFieldSet(ImmutableList fieldGroups) {
        // Copied, so later changes to the caller's list cannot reach this set.
        this.fieldGroups = ImmutableList.copyOf(fieldGroups);
    }

    /**
     * For each group, only the first set flag matters: the group's type is compared once and the
     * inner loop stops. For example, flags {false, true, true} cause one check at index 1, and a
     * group with no set flag is skipped.
     */
    public final boolean hasFieldNumber(int fieldNumber) {
        for (int i = 0; i < fieldGroups.size(); i++) {
            ChannelMask fieldGroup = (ChannelMask) fieldGroups.get(i);
            for (int j = 0; j < fieldGroup.flags.length; j++) {
                if (!fieldGroup.flags[j]) {
                    continue;
                }
                androidx.media3.common.TrackGroup format = fieldGroup.channelLayout;
                if (format.type == fieldNumber) {
                    return true;
                }
                break;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && RecordFieldSet.class == o.getClass()) {
            RecordFieldSet that = (RecordFieldSet) o;
            return fieldGroups.equals(that.fieldGroups);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return fieldGroups.hashCode();
    }
}
