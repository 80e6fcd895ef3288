package unnamed;

/** Told to show the volume details at a level. */
public interface VolumeDetailsListener {
    void showVolumeDetails(int i);
}
