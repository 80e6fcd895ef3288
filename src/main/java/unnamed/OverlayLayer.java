package unnamed;

/** One overlay drawn on top of a frame: its texture and where it goes. */
public final class OverlayLayer {
    public final TextureFrame texture;
    public final OverlaySettings settings;

    public OverlayLayer(TextureFrame texture, OverlaySettings settings) {
        this.texture = texture;
        this.settings = settings;
    }
}
