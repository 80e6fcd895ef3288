/*
 * Base for a media representation. The constructor stores the format, an immutable copy of the
 * items and the base URL and property lists. It then asks the timing info to build a segment index
 * for this object, and converts the timing duration into microseconds. Subclasses supply the id,
 * the index and the bitrate info.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.Collections;
import java.util.List;

public abstract class MediaRepresentation {

    public final io.bidmachine.media3.common.b format;
    public final com.google.common.collect.ImmutableList trackGroup;
    public final List baseUrls;
    public final List inbandEventStreams;
    public final List essentialProperties;
    public final SegmentIndex supplementalProperties;
    public final long durationUs;

    public MediaRepresentation(io.bidmachine.media3.common.b format, List items, TimingInfo timing, List baseUrls, List inbandEventStreams, List essentialProperties) {
        // An empty items list is rejected before any field is set.
        Preconditions2.checkArgument(!items.isEmpty());
        this.format = format;
        this.trackGroup = com.google.common.collect.ImmutableList.copyOf(items);
        // A null list becomes the shared empty list. Other lists are wrapped read-only, while the
        // next two are stored as given.
        this.baseUrls = baseUrls == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(baseUrls);
        this.inbandEventStreams = inbandEventStreams;
        this.essentialProperties = essentialProperties;
        // this is passed before any subclass constructor body runs, so createSegmentIndex sees
        // subclass fields that are not yet set.
        this.supplementalProperties = timing.createSegmentIndex(this);
        long duration = timing.duration;
        // Converts from timescale units to microseconds.
        this.durationUs = MediaUtils2.scale(duration, 1000000L, timing.timescale, RoundingMode.DOWN);
    }

    public abstract SegmentIndexSource getBitrateInfo();

    public abstract SegmentIndex getIndex();

    public abstract String getId();
}
