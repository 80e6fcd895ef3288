/*
 * Pairs a key with the timeline that a MaskingMediaSource reported at construction; getUid returns
 * the key, and the timeline keeps that value unless it is reassigned.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MaskingMediaSource;

public final class ValueHolder2 implements SourceInfoHolder {
    public final Object key;
    public Timeline timeline;

    public ValueHolder2(Object key, MaskingMediaSource source) {
        this.key = key;
        timeline = source.getTimeline();
    }

    @Override
    public final Object getUid() {
        return key;
    }

    @Override
    public final Timeline getTimeline() {
        return timeline;
    }
}
