package unnamed;

/** The states of an MRAID ad view, as the MRAID spec names them. */
public enum MraidViewState {
    LOADING,
    DEFAULT,
    EXPANDED,
    RESIZED,
    HIDDEN
}
