/*
 * Reads the system brightness once, when inflated, to place the slider, and writes each user move
 * straight back through ControllerHelper. The view keeps no brightness state of its own. Its two
 * listeners are set by its host after inflation, as HomeCenterControllerView.openDetails does.
 */
package com.elbelix.widget.wallpaper.centercontroller.views

import android.content.Context
import android.provider.Settings
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.themekit.widgets.themes.R
import unnamed.ControllerHelper
import unnamed.DetailsNavigationListener
import unnamed.WindowsListener

/**
 * The brightness details panel: a slider over the screen brightness (0-255). Without the
 * write-settings permission a change sends the user to grant it and closes the window. A tap
 * beside the slider returns to the home panel.
 */
class BrightnessDetailsControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var detailsListener: DetailsNavigationListener? = null
        private set
    var windowsListener: WindowsListener? = null
        private set

    fun setDetailsNavigationListener(listener: DetailsNavigationListener?) {
        detailsListener = listener
    }

    fun setWindowsListener(listener: WindowsListener?) {
        windowsListener = listener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The cast means a background tap does something only when the details listener is a
        // CenterControllerView; any other listener leaves it without effect.
        setOnClickListener { (detailsListener as? CenterControllerView)?.hideDetailsPanel() }
        val slider = requireViewById<SeekBar>(R.id.details_slider)
        // Progress maps one to one onto the value passed to setScreenBrightness.
        slider.max = 255
        slider.progress = ControllerHelper.getScreenBrightness(context)
        slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Changes set from code are not written back to the system.
                if (!fromUser) return
                // The permission is checked on every move; when it is missing, the value is not
                // written and the window closes.
                if (!Settings.System.canWrite(context)) {
                    ControllerHelper.openWriteSettingsPermission(context)
                    windowsListener?.onCloseWindow()
                    return
                }
                ControllerHelper.setScreenBrightness(context.contentResolver, progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }
}
