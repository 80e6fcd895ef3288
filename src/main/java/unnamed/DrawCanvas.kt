package unnamed

import android.graphics.Canvas

/** A canvas that layers draw on (LayerContainerView.drawLayer). */
interface DrawCanvas

/** A DrawCanvas over a platform canvas. */
class AndroidDrawCanvas(@JvmField var nativeCanvas: Canvas) : DrawCanvas
