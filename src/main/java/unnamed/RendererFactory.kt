package unnamed

import android.os.Looper

/** Makes the renderer for one track, or null when it has none for it. */
interface RendererFactory {
    fun createRenderer(sk: RendererSpec, looper: Looper, ct1: RendererCallback, br: RendererOptions): MediaRenderer?
}
