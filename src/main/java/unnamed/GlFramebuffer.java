package unnamed;

/** A texture attached to the framebuffer it is drawn through, with its size. */
public final class GlFramebuffer {
    public final int textureId;
    public final int framebufferId;
    public final int width;
    public final int height;

    public GlFramebuffer(int textureId, int framebufferId, int width, int height) {
        this.textureId = textureId;
        this.framebufferId = framebufferId;
        this.width = width;
        this.height = height;
    }
}
