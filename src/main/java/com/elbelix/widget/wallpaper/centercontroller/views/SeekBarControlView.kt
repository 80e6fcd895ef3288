package com.elbelix.widget.wallpaper.centercontroller.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import unnamed.ProgressListener

/**
 * The control centre's vertical slider (brightness, volume): a rounded bar filled from the bottom
 * by progress out of max, with an icon near the bottom (the muted icon while progress is 0). A
 * drag changes the progress and tells the progress listener; a long press goes to the long click
 * listener. Icons and the two bar drawables may be a drawable resource id or a Drawable.
 */
class SeekBarControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** Told each progress a drag sets (0..max). */
    interface OnProgressChanged : ProgressListener {
        fun onProgressChanged(progress: Int)
    }

    var progress = 0
        private set
    var max = 100
        private set
    private var icon: Drawable? = null
    private var mutedIcon: Drawable? = null
    private var progressDrawable: Drawable? = null
    private var backgroundDrawable: Drawable? = null
    private var interactionEnabled = true
    private var progressListener: Any? = null
    private val fallbackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bounds = RectF()

    /** The bar's length in px (its height): a slide offset along it maps onto valueRange. */
    @JvmField var barLength = 1f
    @JvmField var minValue = 0
    @JvmField var valueRange = 100

    /** The icon slot an image loader fills: a loaded drawable becomes the drawn icon. */
    @JvmField val binding = IconBinding()

    inner class IconBinding {
        @JvmField val iconView = IconSlot()
    }

    inner class IconSlot {
        fun setImageDrawable(drawable: Drawable?) {
            icon = drawable
            invalidate()
        }
    }

    fun configure(current: Int, max: Int, icon: Any?, mutedIcon: Any?, progress: Any?, background: Any?) {
        this.max = if (max > 0) max else 1
        valueRange = this.max - minValue
        this.progress = current.coerceIn(0, this.max)
        this.icon = toDrawable(icon)
        this.mutedIcon = toDrawable(mutedIcon)
        this.progressDrawable = toDrawable(progress)
        this.backgroundDrawable = toDrawable(background)
        invalidate()
    }

    /** Off: drags are ignored (the slider only shows a value). */
    fun setInteractionEnabled(enabled: Boolean) {
        interactionEnabled = enabled
    }

    fun setOnSeekBarLongClickListener(listener: OnLongClickListener?) {
        setOnLongClickListener(listener)
    }

    /** The listener hears drags when it is an OnProgressChanged. */
    fun setProgressListener(listener: Any?) {
        progressListener = listener
    }

    fun getProgressListener(): Any? = progressListener

    /**
     * Sets the progress (kept within 0..max) and redraws; a user's value is told to the progress
     * listener. Unless forced, an unchanged value does nothing.
     */
    fun updateProgress(value: Int, fromUser: Boolean, force: Boolean) {
        val next = value.coerceIn(0, max)
        if (next == progress && !force) return
        progress = next
        icon?.level = (10000L * next / max).toInt()
        invalidate()
        if (fromUser) (progressListener as? OnProgressChanged)?.onProgressChanged(next)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (h > 0) barLength = h.toFloat()
    }

    private fun toDrawable(source: Any?): Drawable? = when (source) {
        is Drawable -> source.constantState?.newDrawable()?.mutate() ?: source
        is Int -> if (source != 0) AppCompatResources.getDrawable(context, source) else null
        else -> null
    }

    override fun onDraw(canvas: Canvas) {
        val w = width
        val h = height
        if (w <= 0 || h <= 0) return
        val radius = w / 4f
        val bg = backgroundDrawable
        if (bg != null) {
            bg.setBounds(0, 0, w, h)
            bg.draw(canvas)
        } else {
            fallbackPaint.color = Color.argb(90, 255, 255, 255)
            bounds.set(0f, 0f, w.toFloat(), h.toFloat())
            canvas.drawRoundRect(bounds, radius, radius, fallbackPaint)
        }
        val fillTop = h - (h.toLong() * progress / max).toInt()
        val fill = progressDrawable
        if (fill != null) {
            fill.setBounds(0, fillTop, w, h)
            fill.draw(canvas)
        } else {
            fallbackPaint.color = Color.WHITE
            bounds.set(0f, fillTop.toFloat(), w.toFloat(), h.toFloat())
            canvas.drawRoundRect(bounds, radius, radius, fallbackPaint)
        }
        val shown = if (progress == 0 && mutedIcon != null) mutedIcon else icon
        shown?.let {
            val size = w / 2
            val left = (w - size) / 2
            val top = h - size - w / 4
            it.setBounds(left, top, left + size, top + size)
            it.draw(canvas)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!interactionEnabled) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                if (height <= 0) return true
                val fraction = 1f - (event.y / height).coerceIn(0f, 1f)
                val value = (fraction * max).toInt()
                if (value != progress) {
                    progress = value
                    invalidate()
                    (progressListener as? OnProgressChanged)?.onProgressChanged(value)
                }
                if (event.actionMasked != MotionEvent.ACTION_MOVE) super.onTouchEvent(event)
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
