package unnamed;

/** What an MRAID view keeps about its layout: the position it had before any resize. */
public final class MraidProperties {
    public ViewPosition defaultPosition;
}
