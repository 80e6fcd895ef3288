package unnamed;

import android.os.Looper;

/** The player's subtitle renderer: cues go to listener on the looper's thread. */
public final class TextRenderer implements MediaRenderer {
    public final RendererListener listener;
    public final Looper looper;

    public TextRenderer(RendererListener listener, Looper looper) {
        this.listener = listener;
        this.looper = looper;
    }
}
