package unnamed;

/**
 * A piece of timed metadata a media player meets in its stream (onTimedMetaDataAvailable); the
 * callbacks only receive it.
 */
public final class TimedMetadata {
}
