/*
 * Abstract media3 SeekMap that sends each query to a wrapped map; subclasses may override duration
 * and seek points, but seekability is final and comes from upstream.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;

public abstract class ForwardingSeekMap implements SeekMap {
    public final SeekMap upstream;

    public ForwardingSeekMap(SeekMap seekMap) {
        this.upstream = seekMap;
    }

    @Override
    public final boolean isSeekable() {
        return this.upstream.isSeekable();
    }

    @Override
    public long getDurationUs() {
        return this.upstream.getDurationUs();
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        return this.upstream.getSeekPoints(timeUs);
    }
}
