package unnamed;

/** Told the new volume level whenever it changes. */
public interface VolumeListener {
    void onVolumeChanged(int level);
}
