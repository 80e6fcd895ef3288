package unnamed

import android.net.Uri
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Where an AsyncLoader's video comes from (the ad it was asked for). */
interface LoadSource

/** What a finished video load hands to its listener: the loaded ad's info. */
interface LoadedImageInfo

/** Told by AsyncLoader when its video is loaded (the local uri and the ad info) or when loading failed. */
interface LoadListener {
    fun onUriReceived(loader: AsyncLoader, uri: Uri?, info: LoadedImageInfo?)

    fun onLoadComplete(loader: AsyncLoader)
}

/** The dispatchers a loader works on: the main thread for callbacks, IO for the download. */
class DispatcherSet(private val main: CoroutineDispatcher, private val io: CoroutineDispatcher) {
    fun foreground(): CoroutineDispatcher = main

    fun background(): CoroutineDispatcher = io

    fun mainDispatcher(): CoroutineDispatcher = main

    fun ioDispatcher(): CoroutineDispatcher = io

    companion object {
        @JvmField
        val DEFAULT = DispatcherSet(Dispatchers.Main, Dispatchers.IO)
    }
}

/** A job's completion handler that releases the thread waiting on [latch]; kind 1 counts it down once. */
class LatchCallback(private val latch: CountDownLatch, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (kind == 1) latch.countDown()
    }
}
