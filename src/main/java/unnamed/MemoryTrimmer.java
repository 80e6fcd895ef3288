package unnamed;

/** Frees held memory when the system reports a trim level. */
public interface MemoryTrimmer {
    void trim(int level);
}
