package unnamed;

/** A part of the old list [oldStart, oldEnd) matched against a part of the new one [newStart, newEnd). */
public final class DiffRange {
    public int oldStart;
    public int oldEnd;
    public int newStart;
    public int newEnd;

    public final int oldSize() {
        return oldEnd - oldStart;
    }

    public final int newSize() {
        return newEnd - newStart;
    }
}
