package unnamed;

public final class ValueHolder2 implements TimelineHolder {
    public final Object key;
    public TimelineData timeline;

    /**
     * Copies the source's timeline at construction; later changes to the source are not seen
     * unless timeline is reassigned.
     */
    public ValueHolder2(Object key, TimelineMaskingSource source) {
        this.key = key;
        timeline = source.timeline;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final TimelineData getTimeline() {
        return timeline;
    }
}
