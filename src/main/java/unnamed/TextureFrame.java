package unnamed;

/** A GL texture with the framebuffer it is attached to, and its size in pixels. */
public final class TextureFrame {
    public final int textureId;
    public final int framebufferId;
    public final int width;
    public final int height;

    public TextureFrame(int textureId, int framebufferId, int width, int height) {
        this.textureId = textureId;
        this.framebufferId = framebufferId;
        this.width = width;
        this.height = height;
    }
}
