package unnamed

import androidx.media3.common.Format

/**
 * Plays PCM samples from its source for durationUs; inputFormat and outputFormat describe the
 * samples it reads and the audio it writes.
 */
class RawAudioRenderer : MediaRenderer {
    @JvmField
    var source: AudioSampleSource? = null

    @JvmField
    var durationUs = 0L

    @JvmField
    var inputFormat: Format? = null

    @JvmField
    var outputFormat: Format? = null
}
