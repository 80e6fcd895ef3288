package unnamed;

/**
 * A media export (a copy of media3-transformer's Transformer internals): the listener queue its
 * events go through (presenter) and what it exports (config, a SelectionConfig).
 */
public final class SelectionOwner {
    public Object presenter;
    public Object config;
}
