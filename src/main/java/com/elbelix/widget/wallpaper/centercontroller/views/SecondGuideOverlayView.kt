package com.elbelix.widget.wallpaper.centercontroller.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.obtetix.lib.pag.PagAnimationView
import com.themekit.widgets.themes.R
import unnamed.ThunkFunction

/**
 * The first guide over the control centre: an animation of pulling the panel down, with "Got it"
 * to complete and "Skip" to leave every guide.
 */
class SecondGuideOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    class Binding(@JvmField val root: View, @JvmField val animationView: PagAnimationView)

    lateinit var binding: Binding
        private set
    /** Run by "Got it". */
    @JvmField var onNext: ThunkFunction? = null
    /** Run by "Skip" (and by the close action): every guide is left. */
    @JvmField var onDismiss: ThunkFunction? = null

    fun setOnGuideCompleteListener(listener: () -> Unit) {
        onNext = ThunkFunction { listener() }
    }

    fun setOnSkipListener(listener: () -> Unit) {
        onDismiss = ThunkFunction { listener() }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = Binding(this, requireViewById<PagAnimationView>(R.id.guide_animation))
        setOnClickListener { }
        requireViewById<View>(R.id.guide_next).setOnClickListener {
            visibility = View.GONE
            onNext?.invoke()
        }
        requireViewById<View>(R.id.guide_skip).setOnClickListener {
            visibility = View.GONE
            onDismiss?.invoke()
        }
    }
}
