package unnamed

import android.net.Uri

/** The outcome of preparing a video for upload: a copy in the gallery, or why there is none. */
sealed class CopyResult

/** The copy was saved at uri with size bytes; savedBytes is how much compression saved. */
class CopySuccess(@JvmField val savedBytes: Long, @JvmField val uri: Uri, @JvmField val size: Long) : CopyResult()

/** No copy was made; message says why. */
class CopyFailure(@JvmField val message: String) : CopyResult()
