package unnamed;

/** Told the position a seek starts from. */
public interface SeekStarter {
    void startSeek(long position);
}
