package unnamed;

/** The player's listener of what its renderers report (video size, audio session, text cues, metadata). */
public interface RendererListener extends PlayerListener, androidx.media3.exoplayer.audio.AudioRendererEventListener {
}
