package unnamed;

/** A laid-out node: its size (width in the high 32 bits, height in the low 32, in pixels). */
public interface MeasuredLayout {
    long getSize();

    /** Maps a packed offset inside this layout (see PackedOffset) to the root's coordinates. */
    long localToRoot(long relativeToLocal);
}
