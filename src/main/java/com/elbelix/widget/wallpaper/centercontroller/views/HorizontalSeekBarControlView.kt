package com.elbelix.widget.wallpaper.centercontroller.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import unnamed.ValueAction

/**
 * The control centre's horizontal slider: a rounded track filled from the left up to the fill
 * fraction, a thumb at the thumb fraction, and an icon at each end. Its gesture listener moves it:
 * a drag sets both fractions (and, with liveUpdate, the progress listener hears each value); when
 * the drag settles, progress is stored out of maxProgress and the listener hears it.
 */
class HorizontalSeekBarControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** The track's length in pixels, the view's width once laid out (0 before). */
    @JvmField var trackLength = 0

    /** Set while a drag is under way; onDragStart is heard once per drag. */
    @JvmField var dragging = false

    @JvmField var onDragStart: (() -> Unit)? = null

    @JvmField var onDragProgress: ValueAction? = null

    @JvmField var progress = 0

    @JvmField var maxProgress = 100

    /** On: the progress listener hears every value of a drag, not only the settled one. */
    @JvmField var liveUpdate = false

    private var progressListener: SeekBarControlView.OnProgressChanged = object : SeekBarControlView.OnProgressChanged {
        override fun onProgressChanged(progress: Int) {}
    }
    private var leftIcon: Drawable? = null
    private var rightIcon: Drawable? = null
    private var thumbFraction = 0f
    private var fillFraction = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bounds = RectF()

    fun setProgressListener(listener: SeekBarControlView.OnProgressChanged) {
        progressListener = listener
    }

    fun setLeftIcon(icon: Drawable?) {
        leftIcon = icon
        invalidate()
    }

    fun setRightIcon(icon: Drawable?) {
        rightIcon = icon
        invalidate()
    }

    fun setThumbFraction(fraction: Float) {
        thumbFraction = fraction.coerceIn(0f, 1f)
        invalidate()
    }

    fun setFillFraction(fraction: Float) {
        fillFraction = fraction.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        trackLength = w
    }

    override fun onDraw(canvas: Canvas) {
        val w = width
        val h = height
        if (w <= 0 || h <= 0) return
        val radius = h / 2f
        paint.color = Color.argb(90, 255, 255, 255)
        bounds.set(0f, 0f, w.toFloat(), h.toFloat())
        canvas.drawRoundRect(bounds, radius, radius, paint)
        paint.color = Color.WHITE
        bounds.set(0f, 0f, w * fillFraction, h.toFloat())
        canvas.drawRoundRect(bounds, radius, radius, paint)
        paint.color = Color.rgb(0x42, 0x85, 0xF4)
        val thumbX = radius + (w - 2 * radius).coerceAtLeast(0f) * thumbFraction
        canvas.drawCircle(thumbX, h / 2f, radius * 0.8f, paint)
        val size = h / 2
        val top = (h - size) / 2
        leftIcon?.let {
            it.setBounds(size / 2, top, size / 2 + size, top + size)
            it.draw(canvas)
        }
        rightIcon?.let {
            it.setBounds(w - size / 2 - size, top, w - size / 2, top + size)
            it.draw(canvas)
        }
    }

    companion object {
        @JvmField val MODE = 0

        @JvmStatic
        fun getProgressListener(view: HorizontalSeekBarControlView): SeekBarControlView.OnProgressChanged = view.progressListener

        /** Shows the stored progress again: both fractions become progress out of maxProgress. */
        @JvmStatic
        fun refreshProgress(view: HorizontalSeekBarControlView) {
            val fraction = if (view.maxProgress > 0) view.progress.toFloat() / view.maxProgress else 0f
            view.setThumbFraction(fraction)
            view.setFillFraction(fraction)
        }
    }
}
