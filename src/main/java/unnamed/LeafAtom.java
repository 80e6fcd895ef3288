package unnamed;

/** An MP4 box that holds data rather than other boxes: its type and its bytes (after the header). */
public final class LeafAtom {
    public final int type;
    public final ParsableByteArray data;

    public LeafAtom(int type, ParsableByteArray data) {
        this.type = type;
        this.data = data;
    }
}
