package com.live.wallpaper.theme.background.launcher.free.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.ContentType
import unnamed.DiyStorage
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DiyWallpaperActivityTest {

    private fun settle(until: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(10)
        }
    }

    private fun writeImage(file: File) {
        file.parentFile!!.mkdirs()
        file.outputStream().use { Bitmap.createBitmap(20, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun anUnlockedDiyWallpaperShowsItsImagesAndApplySavesAnInstanceTheDownloadsListShows() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val dir = DiyStorage.getDiyLiveFile(context, "diy_cat")
        writeImage(File(dir, "images/background.jpg"))
        writeImage(File(dir, "images/content_1.png"))
        writeImage(File(dir, "images/content_2.png"))
        val brief = SourceBrief("diy_cat").apply { sourceType = 12 }
        val intent = Intent(context, DiyWallpaperActivity::class.java).putExtra("EXTRA_DIY_WALLPAPER", brief)
        Robolectric.buildActivity(DiyWallpaperActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            settle { activity.diyModel != null }
            assertEquals(2, activity.currentImages.size)

            // The tip opens the panel with the wallpaper's editable images.
            activity.getBinding().tipsLayout.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.VISIBLE, activity.getBinding().container.visibility)
            assertEquals(2, activity.getBinding().imageList.adapter!!.itemCount)

            DiyWallpaperActivity.unlockWith(activity, "ad")
            activity.getBinding().actionButton.performClick()
            settle { activity.savedToGallery }
            assertEquals(activity.getString(R.string.saved), ShadowToast.getTextOfLatestToast())

            // The saved instance is a numbered folder with a preview, listed as a DIY wallpaper.
            val instance = dir.listFiles()!!.single { it.isDirectory && it.name.all(Char::isDigit) }
            val listed = SourceBrief(instance, ContentType.DIY_LIVE_WALLPAPER)
            assertTrue(listed.thumb!!.endsWith("preview.jpg"))
            assertTrue(File(listed.thumb!!).length() > 0)
        }
    }
}
