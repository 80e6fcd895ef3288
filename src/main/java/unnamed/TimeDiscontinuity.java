package unnamed;

/**
 * The media time a media player reports when its playback time jumps (onMediaTimeDiscontinuity);
 * the callbacks only receive it.
 */
public final class TimeDiscontinuity {
}
