package unnamed;

/** A render resource (e.g. a texture) a StatementHolder built for a RenderQueue holds until releaseStatement. */
public interface RenderHandle {
}
