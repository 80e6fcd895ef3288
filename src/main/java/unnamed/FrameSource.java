package unnamed;

/** Where the frames a video track renders come from (MediaTrack.render, ThemeAppMapper). */
public interface FrameSource {
}
