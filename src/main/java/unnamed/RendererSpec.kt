package unnamed

import androidx.media3.common.MimeTypes

/** The track a renderer is asked for: its MIME type and duration in microseconds. */
class RendererSpec(@JvmField val mimeType: String?, @JvmField val durationUs: Long) {
    companion object {
        /** Raw (PCM) audio is rendered from the held sample source. */
        @JvmStatic
        fun isSupported(mimeType: String?): Boolean = MimeTypes.AUDIO_RAW == mimeType
    }
}
