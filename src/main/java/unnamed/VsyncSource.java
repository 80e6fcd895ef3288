package unnamed;

/** The source of display vsync times a frame release helper aligns frames to; one is shared (DEFAULT). */
public final class VsyncSource {
    public static final VsyncSource DEFAULT = new VsyncSource();

    private VsyncSource() {
    }
}
