package unnamed;

/**
 * The DRM information of a media item a media player reports to its callbacks (onDrmInfo); the
 * callbacks only receive it.
 */
public final class PlayerDrmInfo {
}
