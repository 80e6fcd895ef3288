package unnamed;

/** A period of a timeline: its uid and its offset in the window, in microseconds. */
public final class MediaTimelinePeriod {
    public Object uid;
    public long offset;
}
