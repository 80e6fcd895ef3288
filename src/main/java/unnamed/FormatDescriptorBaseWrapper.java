package unnamed;

import androidx.media3.extractor.ForwardingSeekMap;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

/**
 * A seek map whose positions are shifted by the tracker's start offset (timeUs), so a seek lands
 * where the offset input reads it.
 */
public final class FormatDescriptorBaseWrapper extends ForwardingSeekMap {
    public final MultiSourceTracker owner;
    public final SeekMap delegate;

    public FormatDescriptorBaseWrapper(MultiSourceTracker owner, SeekMap seekMap, SeekMap delegate) {
        super(seekMap);
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        SeekMap.SeekPoints points = delegate.getSeekPoints(timeUs);
        long offset = owner.timeUs;
        SeekPoint first = new SeekPoint(points.first.timeUs, points.first.position + offset);
        SeekPoint second = new SeekPoint(points.second.timeUs, points.second.position + offset);
        return new SeekMap.SeekPoints(first, second);
    }
}
