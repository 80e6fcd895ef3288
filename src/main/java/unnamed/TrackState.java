package unnamed;

/** The items collected for one track (builder) and the mode it is in. */
public final class TrackState {
    public final Object builder;
    public int mode;

    public TrackState(Object builder) {
        this.builder = builder;
    }
}
