package unnamed;

import android.os.Looper;

/** Makes the renderer of a render client. */
public interface RendererClientFactory {
    ClientRenderer createRenderer(RenderConfig config, Looper looper, RenderOptions options, RenderCallbacks callbacks);
}
