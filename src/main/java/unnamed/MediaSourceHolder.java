/*
 * Pairs a MaskingMediaSource, wrapped around the given source, with a fresh identity object and a
 * list of pending items. getUid and getTimeline expose that identity and the masking source's
 * current timeline.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MaskingMediaSource;
import androidx.media3.exoplayer.source.MediaSource;

import java.util.ArrayList;

public final class MediaSourceHolder implements SourceInfoHolder {

    public final MaskingMediaSource mediaSource;
    public final ArrayList pendingItems;
    public final Object uid;
    public int counter;
    public boolean hasPendingUpdate;

    public MediaSourceHolder(MediaSource mediaSourceFactory, boolean useLazyPreparation) {
        this.mediaSource = new MaskingMediaSource(mediaSourceFactory, useLazyPreparation);
        pendingItems = new ArrayList();
        // A new Object per holder gives each one a distinct uid compared by identity.
        this.uid = new Object();
    }

    @Override
    public final Object getUid() {
        return uid;
    }

    @Override
    public final Timeline getTimeline() {
        return mediaSource.getTimeline();
    }
}
