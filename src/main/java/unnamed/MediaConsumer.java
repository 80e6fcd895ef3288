package unnamed;

/**
 * A listener of a media source's events (loads, DRM sessions) that EventDispatcher2 hands each
 * event to on the listener's own handler.
 */
public interface MediaConsumer {
}
