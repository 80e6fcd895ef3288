/*
 * Holds one parsed media playlist as immutable values and derives two results in the constructor:
 * the total duration and a clamped start offset. The duration comes from the end of the final part
 * when parts exist, otherwise from the end of the final segment, otherwise zero. The start offset
 * is bounded by that duration, so the duration must be set first.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import io.bidmachine.media3.common.DrmInitData;

import java.util.List;
import java.util.Map;

public final class HlsMediaPlaylist extends HlsPlaylist {
    public final int discontinuitySequence;
    public final long durationUs;
    public final boolean hasDiscontinuitySequence;
    public final boolean hasEndTag;
    public final boolean hasIndependentSegments;
    public final boolean hasProgramDateTime;
    public final boolean isStartOffsetPrecise;
    public final long partTargetDurationUs;
    public final ImmutableList parts;
    public final ImmutableList renditionReports;
    public final int version;
    public final int type;
    public final long startTimeUs;
    public final long targetDurationUs;
    public final long serverControlHoldBackUs;
    public final DrmInitData drmInitData;
    public final ImmutableList segments;
    public final g44 dateRangeMap;
    public final long startOffsetUs;
    public final ServerControl serverControl;

    /**
     * Segment, part and report lists are copied with ImmutableList.copyOf, so later changes to the
     * caller's lists do not show here, and a null element in any of them throws.
     */
    public HlsMediaPlaylist(int i, String str, List list, long j, boolean z, long j2, boolean z2, int i2, long j3, int i3, long j4, long j5, boolean z3, boolean z4, boolean z5, DrmInitData drmInitData, List list2, List list3, ServerControl serverControl, Map map, List list4) {
        super(str, list, z3);
        this.type = i;
        this.startTimeUs = j2;
        this.hasDiscontinuitySequence = z;
        this.hasProgramDateTime = z2;
        this.discontinuitySequence = i2;
        this.targetDurationUs = j3;
        this.version = i3;
        this.partTargetDurationUs = j4;
        this.serverControlHoldBackUs = j5;
        this.hasEndTag = z4;
        this.hasIndependentSegments = z5;
        this.drmInitData = drmInitData;
        this.segments = ImmutableList.copyOf(list2);
        this.parts = ImmutableList.copyOf(list3);
        this.dateRangeMap = g44.e(map);
        this.renditionReports = ImmutableList.copyOf(list4);
        // Parts take priority over segments. The end time is the start plus the length of the
        // entry that BaseMediaSource2.getLast returns: start 8,000,000 and length 2,000,000 give a
        // durationUs of 10,000,000.
        if (!list3.isEmpty()) {
            HlsSegmentTag hlsSegmentTag = (HlsSegmentTag) BaseMediaSource2.getLast(list3);
            this.durationUs = hlsSegmentTag.relativeStartTimeUs + hlsSegmentTag.durationUs;
        } else if (!list2.isEmpty()) {
            DashRepresentation dashRepresentation = (DashRepresentation) BaseMediaSource2.getLast(list2);
            this.durationUs = dashRepresentation.relativeStartTimeUs + dashRepresentation.durationUs;
        } else {
            this.durationUs = 0L;
        }
        // A negative offset counts back from the end of the playlist.
        this.startOffsetUs = j == -9223372036854775807L ? -9223372036854775807L : j >= 0 ? Math.min(this.durationUs, j) : Math.max(0L, this.durationUs + j);
        // Only a non-negative requested offset counts as precise, so both the negative sentinel
        // and end-relative offsets are marked imprecise.
        this.isStartOffsetPrecise = j >= 0;
        this.serverControl = serverControl;
    }

    @Override // unnamed.HlsPlaylist
    public final Object copy(List list) {
        return this;
    }
}
