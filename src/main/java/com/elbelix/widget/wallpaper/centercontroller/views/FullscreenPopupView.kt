package com.elbelix.widget.wallpaper.centercontroller.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerModel
import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerType
import com.elbelix.widget.wallpaper.centercontroller.models.MusicInfoModel
import com.themekit.widgets.themes.R
import unnamed.SingleArgCallback

/**
 * The full-screen list of controls that can be added to the home panel. Controls already on the
 * panel are left out; tapping one hands it to the add listener.
 */
class FullscreenPopupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var isAnimating = false
        private set
    var onAdd: ((HomeCenterControllerModel) -> Unit)? = null

    /** The running show/dismiss animation, cancelled before the next one starts. */
    @JvmField var animator: ValueAnimator? = null
    @JvmField var animationDuration = 200L
    @JvmField var dismissRunnable: Runnable? = null

    /** A popup is offered to popupCallback at most once per showIntervalMs (since lastShowTime). */
    @JvmField var lastShowTime = 0L
    @JvmField var showIntervalMs = 1000L
    @JvmField var popupCallback: SingleArgCallback? = null

    /** The connected Bluetooth device's name, shown on the Bluetooth row. */
    var connectedDeviceLabel: String? = null
        private set

    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnClickListener { visibility = View.GONE }
    }

    /** Lists the controls not among [items]. */
    fun update(items: List<HomeCenterControllerModel>, musicInfo: MusicInfoModel) {
        val list = requireViewById<LinearLayout>(R.id.popup_controls)
        list.removeAllViews()
        val present = items.map { it.type }.toSet()
        for (type in HomeCenterControllerType.values()) {
            if (type in present || type == HomeCenterControllerType.PLACEHOLDER || type == HomeCenterControllerType.SEPARATOR) continue
            val row = TextView(context)
            row.text = type.name.lowercase().replace('_', ' ')
            val label = connectedDeviceLabel
            if (type == HomeCenterControllerType.BLUETOOTH && !label.isNullOrEmpty()) row.text = label
            row.setPadding(24, 24, 24, 24)
            row.setOnClickListener { onAdd?.invoke(HomeCenterControllerModel(type)) }
            list.addView(row)
        }
    }

    fun updateConnectedDeviceLabel(label: String) {
        connectedDeviceLabel = label
    }

    fun onModelAdded(model: HomeCenterControllerModel) {
        visibility = View.GONE
    }

    fun animateFrom(translationY: Float) {
        isAnimating = true
        this.translationY = translationY
        animate().translationY(0f).setDuration(animationDuration).withEndAction { isAnimating = false }.start()
    }
}
