package unnamed;

/** Maps a stream position to the position to seek to. */
public interface PositionMapper {
    long mapPosition(long position);
}
