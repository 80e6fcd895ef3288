package unnamed;

/** Hears the format a renderer reports. */
public interface FormatListener {
    void onFormat(TrackFormat format);
}
