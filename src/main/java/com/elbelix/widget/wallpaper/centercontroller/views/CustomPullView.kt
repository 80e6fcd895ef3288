package com.elbelix.widget.wallpaper.centercontroller.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import unnamed.PullDirection

/**
 * A window root that turns a vertical drag into pull events for the control centre: the pull bar
 * (pulled DOWN to open) and the panel (pulled UP to close). The listener gets the distance pulled
 * in the pull direction (never below 0), the event (0 move, 1 release, 2 cancel) and whether the
 * last move went in the pull direction.
 */
class CustomPullView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun interface PullingListener {
        fun onPulling(distance: Float, event: Int, forward: Boolean)
    }

    var pullingListener: PullingListener? = null
    var pullDirection: PullDirection = PullDirection.DOWN

    /** Asked on each down event whether this view may take the gesture from its children. */
    var interceptChecker: ((MotionEvent) -> Boolean)? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var lastY = 0f
    private var allowed = false
    private var pulling = false

    private fun distance(y: Float): Float {
        val d = if (pullDirection == PullDirection.DOWN) y - downY else downY - y
        return d.coerceAtLeast(0f)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.rawY
                lastY = ev.rawY
                pulling = false
                allowed = interceptChecker?.invoke(ev) ?: true
            }
            MotionEvent.ACTION_MOVE -> if (allowed && distance(ev.rawY) > touchSlop) {
                pulling = true
            }
        }
        return pulling
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.rawY
                lastY = event.rawY
                allowed = interceptChecker?.invoke(event) ?: true
                return allowed
            }
            MotionEvent.ACTION_MOVE -> {
                if (!allowed) return false
                val step = event.rawY - lastY
                lastY = event.rawY
                val forward = if (pullDirection == PullDirection.DOWN) step >= 0 else step <= 0
                pulling = true
                pullingListener?.onPulling(distance(event.rawY), 0, forward)
            }
            MotionEvent.ACTION_UP -> {
                if (pulling || allowed) pullingListener?.onPulling(distance(event.rawY), 1, true)
                pulling = false
            }
            MotionEvent.ACTION_CANCEL -> {
                if (pulling) pullingListener?.onPulling(distance(event.rawY), 2, true)
                pulling = false
            }
        }
        return true
    }
}
