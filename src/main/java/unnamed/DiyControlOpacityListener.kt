package unnamed

import com.live.wallpaper.theme.background.launcher.free.view.ImageTrackSeekBarView
import kotlin.math.roundToInt

/** The DIY control editor's opacity slider (0 to 1): stored as a percentage and shown on the preview. */
class DiyControlOpacityListener(private val fragment: DiyControlFragment) : ImageTrackSeekBarView.OnProgressChangeListener {
    override fun onValueChange(value: Float, index: Int) {
        fragment.svgAlpha = (value * 100).roundToInt().coerceIn(0, 100)
        fragment.binding.opacityText.text = "${fragment.svgAlpha}%"
        fragment.pushConfigToPreview()
    }
}

/** Moves the slider to value (0 to 1); the listener is not told, as only the user's moves count. */
fun ImageTrackSeekBarView.setProgress(value: Float, notify: Boolean) {
    setProgress(value)
}
