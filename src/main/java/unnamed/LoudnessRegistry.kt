package unnamed

import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.os.Build

/**
 * The codecs whose loudness a LoudnessCodecController (API 35) adjusts. controller stays null
 * until a session's controller is created.
 */
class LoudnessRegistry {
    @JvmField
    var controller: Any? = null

    @JvmField
    val codecs = HashSet<MediaCodec>()

    fun unregister(codec: MediaCodec) {
        if (codecs.remove(codec) && Build.VERSION.SDK_INT >= 35) {
            (controller as LoudnessCodecController?)?.removeMediaCodec(codec)
        }
    }
}
