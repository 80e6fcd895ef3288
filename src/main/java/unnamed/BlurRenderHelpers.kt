package unnamed

import android.graphics.Bitmap
import android.graphics.HardwareRenderer
import android.graphics.PixelFormat
import android.graphics.RecordingCanvas
import android.graphics.RenderEffect
import android.graphics.RenderNode
import android.graphics.Shader
import android.hardware.HardwareBuffer
import android.media.ImageReader

/**
 * API 31+ calls that AppUtils2.blurBitmap makes to render a bitmap through a blurred RenderNode and
 * read the result back from an ImageReader.
 */
object AudioAttributesHelper2 {
    @JvmStatic
    fun createRenderNode(): RenderNode = RenderNode("BlurEffect")

    @JvmStatic
    fun wrapHardwareBuffer(buffer: HardwareBuffer): Bitmap? = Bitmap.wrapHardwareBuffer(buffer, null)
}

object RenderNodeHelper2 {
    /** One RGBA image the GPU can draw into and sample from. */
    @JvmStatic
    fun newImageReader(width: Int, height: Int): ImageReader = ImageReader.newInstance(
        width,
        height,
        PixelFormat.RGBA_8888,
        1,
        HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE or HardwareBuffer.USAGE_GPU_COLOR_OUTPUT
    )

    @JvmStatic
    fun setPosition(node: RenderNode, width: Int, height: Int) {
        node.setPosition(0, 0, width, height)
    }

    /** The public API has nothing to set up before a HardwareRenderer is made. */
    @JvmStatic
    fun prepareRenderer() {
    }

    @JvmStatic
    fun newHardwareRenderer(): HardwareRenderer = HardwareRenderer()

    @JvmStatic
    fun drawBitmap(canvas: RecordingCanvas, bitmap: Bitmap) {
        canvas.drawBitmap(bitmap, 0f, 0f, null)
    }

    /** The draw waits until the frame is presented, so the ImageReader has the image afterwards. */
    @JvmStatic
    fun configureRequest(request: HardwareRenderer.FrameRenderRequest): HardwareRenderer.FrameRenderRequest =
        request.setWaitForPresent(true)

    @JvmStatic
    fun syncAndDraw(request: HardwareRenderer.FrameRenderRequest): Int = request.syncAndDraw()
}

object RenderEffectHelper {
    @JvmStatic
    fun createBlurEffect(radiusX: Float, radiusY: Float): RenderEffect =
        RenderEffect.createBlurEffect(radiusX, radiusY, Shader.TileMode.DECAL)

    @JvmStatic
    fun setRenderEffect(node: RenderNode, effect: RenderEffect) {
        node.setRenderEffect(effect)
    }
}
