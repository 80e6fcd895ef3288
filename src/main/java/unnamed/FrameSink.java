package unnamed;

/** Where the frames a video track renders go (MediaTrack.render, VideoSinkWrapper). */
public interface FrameSink {
}
