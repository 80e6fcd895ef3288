/*
 * Abstract track with an enabled flag and format; subclasses implement preparation and time-based
 * rendering from source to sink.
 */
package unnamed;

public abstract class MediaTrack {
    public boolean enabled;
    public TrackFormat format;

    public abstract void prepare();

    public abstract void render(FrameSource source, FrameSink sink, long time);
}
