/*
 * Immutable list of track group entries, with a query for whether any selected track belongs to a
 * group of a given type; equality and hashing follow the list.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class TrackGroupArrayHolder {
    /**
     * Holds no groups, since it wraps the empty list.
     */
    public static final TrackGroupArrayHolder EMPTY;
    /**
     * Entries are cast to TrackGroupInfo when read.
     */
    public final ImmutableList groups;

    static {
        EMPTY = new TrackGroupArrayHolder(ImmutableList.of());
        MediaUtils2.intToString(0);
    }

    public TrackGroupArrayHolder(ImmutableList trackGroupInfos) {
        this.groups = ImmutableList.copyOf(trackGroupInfos);
    }

    /**
     * Looks only at each group's first selected track. If one exists and the group's type matches,
     * it returns true; otherwise it moves to the next group. For example, a type 2 group with
     * selection {false, true} matches trackType 2, while a group with no selected track never
     * matches.
     */
    public final boolean containsSelectedTrack(int trackType) {
        int groupIndex = 0;
        while (true) {
            ImmutableList groups = this.groups;
            if (groupIndex >= groups.size()) {
                return false;
            }
            TrackGroupInfo groupInfo = (TrackGroupInfo) groups.get(groupIndex);
            boolean[] trackSelected = groupInfo.trackSelected;
            int length = trackSelected.length;
            int trackIndex = 0;
            while (trackIndex < length) {
                if (trackSelected[trackIndex]) {
                    if (groupInfo.trackGroup.type == trackType) {
                        return true;
                    }
                    break;
                }
                trackIndex++;
            }
            groupIndex++;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackGroupArrayHolder.class != obj.getClass()) {
            return false;
        }
        TrackGroupArrayHolder other = (TrackGroupArrayHolder) obj;
        return this.groups.equals(other.groups);
    }

    @Override
    public final int hashCode() {
        return this.groups.hashCode();
    }
}
