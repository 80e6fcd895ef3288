/*
 * A media representation built from one segment info, where the index length decides which lookup
 * it exposes. When the length is positive, getIndex returns a SegmentIndex over that range and
 * getBitrateInfo returns null. Otherwise getIndex returns null, and getBitrateInfo returns an
 * adapter wrapping a range that starts at 0 with length -1.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class MediaTrackItem extends MediaRepresentation {
    public final SegmentIndex timeRange;
    public final DelegatingAdapter fallbackRange;

    public MediaTrackItem(io.bidmachine.media3.common.b format, ImmutableList immutableList, SingleSegmentInfo segmentInfo, ArrayList arrayList, List list, List list2) {
        super(format, immutableList, segmentInfo, arrayList, list, list2);
        // ImmutableList.get(0) needs at least one candidate; with an empty list, construction
        // throws IndexOutOfBoundsException.
        Uri.parse(((MediaCandidate) immutableList.get(0)).url);
        long j = segmentInfo.indexLength;
        // An indexLength of 0 or less leaves timeRange null, and the next line then builds
        // fallbackRange, so exactly one of the two fields is non-null.
        this.timeRange = j <= 0 ? null : new SegmentIndex(null, segmentInfo.indexStart, j);
        this.fallbackRange = this.timeRange == null ? new DelegatingAdapter(new SegmentIndex(null, 0L, -1L)) : null;
    }

    @Override // unnamed.MediaRepresentation
    public final String getId() {
        return null;
    }

    @Override // unnamed.MediaRepresentation
    public final SegmentIndexSource getBitrateInfo() {
        return this.fallbackRange;
    }

    @Override // unnamed.MediaRepresentation
    public final SegmentIndex getIndex() {
        return this.timeRange;
    }
}
