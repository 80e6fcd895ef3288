package unnamed

import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.media.MediaCodec
import android.view.Surface
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.DiyWallpaperActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowMediaCodec
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Robolectric's codec with the two native calls a surface-fed encoder makes: its input surface, and
 * the end of its input (an empty end-of-stream buffer, so the last drain ends).
 */
@Implements(MediaCodec::class)
class SurfaceInputCodecShadow : ShadowMediaCodec() {
    @RealObject private lateinit var codec: MediaCodec

    @Implementation
    protected fun createInputSurface(): Surface = Surface(SurfaceTexture(0))

    @Implementation
    protected fun signalEndOfInputStream() {
        codec.queueInputBuffer(codec.dequeueInputBuffer(0), 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
    }
}

// Apply in the DIY wallpaper editor renders the saved instance's video from the wallpaper's Lottie and
// hands it to the live wallpaper, which asks the system's picker to set it; once set, the rate prompt
// for a save shows.
@Config(shadows = [SurfaceInputCodecShadow::class])
@RunWith(RobolectricTestRunner::class)
class DiyWallpaperApplyTest {
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun image(): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(20, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /** Five frames, 40 x 40, one image layer showing the editable content_1.png. */
    private val lottie = """{"v":"5.5.2","fr":10,"ip":0,"op":5,"w":40,"h":40,"nm":"diy","ddd":0,
        "assets":[{"id":"image_0","w":20,"h":40,"u":"images/","p":"content_1.png","e":0}],
        "layers":[{"ddd":0,"ind":1,"ty":2,"nm":"content","refId":"image_0","sr":1,
          "ks":{"o":{"a":0,"k":100},"r":{"a":0,"k":0},"p":{"a":0,"k":[20,20,0]},"a":{"a":0,"k":[10,20,0]},"s":{"a":0,"k":[100,100,100]}},
          "ao":0,"ip":0,"op":5,"st":0,"bm":0}]}"""

    @Test
    fun applyRendersTheInstancesVideoAndAsksForTheLiveWallpaper() {
        val dir = DiyStorage.getDiyLiveFile(context, "diy_bee")
        mapOf(
            "images/background.jpg" to image(),
            "images/content_0.png" to image(),
            "images/content_1.png" to image(),
            "wallpapers_spec.json" to """{"frames":["x10,y10,w40,h30","x50,y50,w40,h30"],"angles":[0,0],"customs":[true,true]}""".toByteArray(),
            "lottie.json" to lottie.toByteArray(),
        ).forEach { (name, bytes) -> File(dir, name).apply { parentFile!!.mkdirs() }.writeBytes(bytes) }
        val brief = SourceBrief("diy_bee").apply { sourceType = 12 }
        Robolectric.buildActivity(DiyWallpaperActivity::class.java, Intent(context, DiyWallpaperActivity::class.java).putExtra("EXTRA_DIY_WALLPAPER", brief)).setup().use { controller ->
            val activity = controller.get()
            settle { activity.diyModel != null && activity.getBinding().maskContainer.childCount == 2 }

            RateUsDialog.flagL = null; RateUsDialog.flagV = null // the save prompt an earlier test used up
            activity.getBinding().actionButton.performClick()
            settle(1000) { shadowOf(activity).peekNextStartedActivityForResult() != null }

            val picker = shadowOf(activity).nextStartedActivityForResult
            assertNotNull(picker)
            assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.intent.action)
            assertEquals(992, picker.requestCode)
            // The video is in the saved instance's folder, and the live wallpaper is set to it.
            val instance = dir.listFiles()!!.single { it.isDirectory && it.name.all(Char::isDigit) }
            val video = instance.listFiles()!!.single { it.name.endsWith("video.mp4") }
            assertTrue(video.isFile)
            val prefs = context.getSharedPreferences("liveWallpaper", 0)
            assertEquals(video.nameWithoutExtension, prefs.getString("video", null))
            assertEquals(instance.name, prefs.getString("instances", null))
            // The picker answers that the wallpaper was set: the rate prompt for a save shows.
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, null)
            settle(rounds = 5)
            assertEquals("save_success", (activity.supportFragmentManager.findFragmentByTag("rate_us") as RateUsDialog).fromPage)
        }
    }
}
