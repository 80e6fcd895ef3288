package unnamed;

/** The player's video renderer, made from its builder's settings. */
public final class CodecVideoRenderer implements MediaRenderer {
    public final VideoRendererBuilder settings;

    public CodecVideoRenderer(VideoRendererBuilder settings) {
        this.settings = settings;
    }
}
