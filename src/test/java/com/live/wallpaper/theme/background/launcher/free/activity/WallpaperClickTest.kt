package com.live.wallpaper.theme.background.launcher.free.activity

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import unnamed.DiyStorage
import unnamed.RateUsDialog
import unnamed.awaitTrue

// The still-wallpaper screen's buttons (ActivityClickHandler). RecordingWallpaperManager stands for
// Robolectric's WallpaperManager shadow, which can't load on SDK 35.
@Config(shadows = [RecordingWallpaperManager::class])
@RunWith(RobolectricTestRunner::class)
class WallpaperClickTest {
    private var file: File? = null
    private val held = CountDownLatch(1)
    private var server: HttpServer? = null

    // Later tests list the wallpaper dir and ask the rate-us prompt afresh.
    @After
    fun cleanUp() {
        file?.delete()
        held.countDown()
        server?.stop(0)
        DiyStorage.wallpaperDirCache = ""
        RateUsDialog.flagV = null
    }

    /** Apply first takes up the wallpaper on disk; Apply again asks where, and "home" sets it: the full picture, though the small preview loads after it. */
    @Test
    fun applyTakesTheDownloadedWallpaperAndSetsItWhereChosen() {
        // The preview (4 x 8) is served only once the test lets it go.
        val preview = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val web = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange -> held.await(10, TimeUnit.SECONDS); exchange.sendResponseHeaders(200, preview.size.toLong()); exchange.responseBody.use { it.write(preview) } }
            start()
        }
        server = web
        val brief = SourceBrief("still_5").apply { isAdLocked = false; previewLarger = "http://127.0.0.1:${web.address.port}/still_5.png" }
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        DiyStorage.wallpaperDirCache = "" // a cached dir of an earlier test's sandbox
        // The user once turned the rate-us prompt down, so a save goes straight on.
        context.getSharedPreferences("ad_mediation_prefs", 0).edit().putBoolean("PREF_KEY_RATE_US_NEGATIVE_SELECTED", true).commit()
        RateUsDialog.flagV = null
        val image = DiyStorage.getWallpaperImageFile(context, brief.getStorageKey())
        file = image
        image.outputStream().use {
            Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val intent = Intent(context, WallpaperActivity::class.java).putExtra("EXTRA_WALLPAPER", brief)
        val activity = Robolectric.buildActivity(WallpaperActivity::class.java, intent).setup().get()
        RecordingWallpaperManager.bitmaps.clear()

        activity.binding.applyButton.performClick()
        awaitTrue { activity.downloaded }
        assertTrue(activity.downloaded)
        held.countDown()
        awaitTrue { activity.binding.loadingAnimation.visibility == View.GONE }

        activity.binding.applyButton.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.install_home)!!.performClick()
        awaitTrue { RecordingWallpaperManager.bitmaps[WallpaperManager.FLAG_SYSTEM] != null }

        assertEquals(40, RecordingWallpaperManager.bitmaps[WallpaperManager.FLAG_SYSTEM]!!.width)
    }
}
