package unnamed

import android.content.Context
import android.media.AudioManager
import com.elbelix.widget.wallpaper.centercontroller.views.CenterControllerView

/** The music panel's volume was moved: the music stream is set to the new level. */
class VolumeChangeCallback(@JvmField val view: CenterControllerView) : (Int) -> Unit {
    override fun invoke(volume: Int) {
        val audioManager = view.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
    }
}
