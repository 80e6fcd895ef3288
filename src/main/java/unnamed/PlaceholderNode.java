package unnamed;

// Media source without media: it cannot create periods and its lifecycle callbacks do nothing.
public final class PlaceholderNode extends MediaSourceBase {
    /**
     * openPeriod always throws UnsupportedOperationException, so this source must never be asked
     * for a period. Every other member is a harmless no-op.
     */
    @Override // unnamed.MediaSourceBase
    public final MediaPeriod openPeriod(MediaPeriodKey mediaPeriodKey, BufferAllocator allocator, long startPositionUs) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.MediaSourceBase
    public final Object getSourceTag() {
        return null;
    }

    @Override // unnamed.MediaSourceBase
    public final void checkSourceError() {
    }

    @Override // unnamed.MediaSourceBase
    public final void prepare(PlayerPool playerPool) {
    }

    @Override // unnamed.MediaSourceBase
    public final void releasePeriod(MediaPeriod mediaPeriod) {
    }

    @Override // unnamed.MediaSourceBase
    public final void release() {
    }
}
