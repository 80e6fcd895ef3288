package unnamed;

/** Tells whether every sample of a track has the same size. */
public interface FixedSampleSizeSource {
    boolean isFixedSampleSize();
}
