package unnamed;

/** A zip archive's end of central directory record: how many entries, where the directory starts, and the comment's length. */
public final class CentralDirectoryEnd {
    public final long entryCount;
    public final long centralDirectoryOffset;
    public final int commentLength;

    public CentralDirectoryEnd(long entryCount, long centralDirectoryOffset, int commentLength) {
        this.entryCount = entryCount;
        this.centralDirectoryOffset = centralDirectoryOffset;
        this.commentLength = commentLength;
    }
}
