package com.elbelix.widget.wallpaper.centercontroller.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.themekit.widgets.themes.R
import unnamed.ThunkFunction

/**
 * The edit guide over the control centre, in two steps: step 0 shows how to enter edit mode, step 1
 * how to delete a control. "Next" on the last step completes the guide.
 */
class GuideOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var step = 0
        private set
    private var onComplete: (() -> Unit)? = null
    private var onStep2Delete: ThunkFunction? = null

    /** 0 hidden, 1 shown, 2 waiting to be shown (a posted show goes ahead only in this state). */
    @JvmField var state = 0
    /** Told when the overlay is closed by its close action. */
    @JvmField var closeCallback: (() -> Unit)? = null

    /** The guide's parts, top to bottom: the space above the step, the step itself, the space below. */
    class GuideViews(@JvmField val topLayout: View, @JvmField val middleLayout: View, @JvmField val bottomLayout: View)

    lateinit var guideViews: GuideViews

    fun setOnGuideCompleteListener(listener: () -> Unit) {
        onComplete = listener
    }

    fun setOnStep2DeleteClickListener(listener: ThunkFunction) {
        onStep2Delete = listener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        guideViews = GuideViews(
            requireViewById(R.id.guide_top_layout),
            requireViewById(R.id.guide_middle_layout),
            requireViewById(R.id.guide_bottom_layout)
        )
        // The overlay takes every touch so the panel below is not used while the guide shows.
        setOnClickListener { }
        requireViewById<View>(R.id.guide_next).setOnClickListener {
            if (step == 0) showStep(1) else onStep2Delete?.invoke() ?: complete()
        }
    }

    fun showStep(index: Int) {
        step = index
        requireViewById<TextView>(R.id.guide_text).setText(
            if (index == 0) R.string.control_guide_edit else R.string.control_guide_delete
        )
        visibility = View.VISIBLE
    }

    private fun complete() {
        onComplete?.invoke()
        dismiss()
    }

    fun dismiss() {
        visibility = View.GONE
        onHidden()
    }

    /** Shows the guide from its first step. */
    fun showGuide() {
        state = 1
        showStep(0)
    }

    fun onHidden() {
        state = 0
    }
}
