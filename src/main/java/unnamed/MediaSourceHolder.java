package unnamed;

import java.util.ArrayList;

public final class MediaSourceHolder implements SourceInfoHolder {

    public final MaskingSource mediaSource;
    public final ArrayList pendingItems;
    public final Object uid;
    public int counter;
    public boolean hasPendingUpdate;

    public MediaSourceHolder(BaseSource mediaSourceFactory, boolean useLazyPreparation) {
        this.mediaSource = new MaskingSource(mediaSourceFactory, useLazyPreparation);
        pendingItems = new ArrayList();
        // A new Object per holder gives an identity-only uid, so two holders never share a uid,
        // even for the same factory.
        this.uid = new Object();
    }

    @Override
    public final Object getUid() {
        return uid;
    }

    @Override
    public final TimelineSnapshot getTimeline() {
        return mediaSource.timeline;
    }
}
