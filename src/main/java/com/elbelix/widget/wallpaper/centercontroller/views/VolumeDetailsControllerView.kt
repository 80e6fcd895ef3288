/*
 * Ties a slider to the media stream volume. When the panel is inflated, the slider takes the
 * stream's maximum and current level; each user drag writes its level back to the stream.
 * updateLevel moves the slider for volume changes made elsewhere, and a tap on the panel itself
 * returns to the home panel.
 */
package com.elbelix.widget.wallpaper.centercontroller.views

import android.content.Context
import android.media.AudioManager
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.themekit.widgets.themes.R
import unnamed.DetailsNavigationListener
import unnamed.WindowsListener

/**
 * The volume details panel: a slider over the media volume. A tap beside the slider returns to
 * the home panel.
 */
class VolumeDetailsControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var detailsListener: DetailsNavigationListener? = null
        private set
    var windowsListener: WindowsListener? = null
        private set
    var toastListener: ((String) -> Unit)? = null
        private set

    fun setDetailsNavigationListener(listener: DetailsNavigationListener?) {
        detailsListener = listener
    }

    fun setWindowsListener(listener: WindowsListener?) {
        windowsListener = listener
    }

    fun setToastListener(listener: (String) -> Unit) {
        toastListener = listener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only a details listener that is a CenterControllerView reacts; with any other listener,
        // or none, the tap does nothing.
        setOnClickListener { (detailsListener as? CenterControllerView)?.hideDetailsPanel() }
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val slider = requireViewById<SeekBar>(R.id.details_slider)
        // The max is set before the progress so the current level is clamped to the stream's own
        // range, not the slider's default of 100.
        slider.max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        slider.progress = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
        slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Changes made in code, such as those from updateLevel, arrive with fromUser false
                // and are not written back; flag 0 changes the volume without showing the system
                // volume UI.
                if (fromUser) audio.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    companion object {
        /** Shows a volume level that changed elsewhere (kind 2: the media stream) on the slider. */
        @JvmStatic
        fun updateLevel(view: VolumeDetailsControllerView, kind: Int, level: Int) {
            // Does nothing when the view holds no slider; the level is set whatever kind is
            // passed.
            view.findViewById<SeekBar>(R.id.details_slider)?.progress = level
        }
    }
}
