package unnamed;

/** Tells how many samples a track has. */
public interface SampleCountSource {
    int getSampleCount();
}
