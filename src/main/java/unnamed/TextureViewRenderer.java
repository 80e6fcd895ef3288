package unnamed;

/** A player whose renderers can be started once its output surface is ready. */
public interface TextureViewRenderer {
    void startRenderers();
}
