package unnamed

import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads an ad's video from [url] into [cacheDir] under [cacheKey] and hands back its local uri.
 * A file already there is reused. [progressListener] hears the percentage while the body is read.
 */
class VideoDownloader(
    private val cacheDir: File?,
    private val cacheKey: String,
    private val client: OkHttpClient,
    private val url: String,
    private val progressListener: ((Int) -> Unit)?,
) {
    suspend fun download(): Result<Uri> = withContext(Dispatchers.IO) {
        val dir = cacheDir ?: return@withContext Result.failure(Exception("No cache directory"))
        val target = File(dir, cacheKey)
        if (target.isFile && target.length() > 0) {
            return@withContext Result.success(Uri.fromFile(target))
        }
        try {
            dir.mkdirs()
            val part = File(dir, "$cacheKey.part")
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) {
                    return@withContext Result.failure(Exception("Video download failed: HTTP ${response.code}"))
                }
                val total = body.contentLength()
                var read = 0L
                body.byteStream().use { input ->
                    part.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            read += n
                            if (total > 0) progressListener?.invoke((read * 100 / total).toInt())
                        }
                    }
                }
            }
            if (!part.renameTo(target)) {
                return@withContext Result.failure(Exception("Can't move the video into the cache"))
            }
            Result.success(Uri.fromFile(target))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
