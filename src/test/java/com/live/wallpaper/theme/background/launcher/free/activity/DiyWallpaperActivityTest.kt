/*
 * Exercises the DIY wallpaper editor on generated packages. writePackage lays out a background,
 * two content images and a spec file under DiyStorage's folder for a key, and open builds the
 * screen with a SourceBrief for that key. The tests cover editing a mask cell and applying, taking
 * the background from the catalogue, downloading and unpacking a zip, a failed download, unlocking
 * with coins, and a save whose background file is missing. Each test waits with settle for the
 * model and cells to load. Unfinished downloads from earlier tests are forgotten first, so they
 * cannot block this test's downloads.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.ContentType
import unnamed.DiyEditMaskView
import unnamed.DiyStorage
import unnamed.forgetDownloads
import unnamed.ImagePickerBuilder
import unnamed.RemoteConfigManager
import unnamed.ServiceLocator
import unnamed.rewardsDao
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import unnamed.settle

@RunWith(RobolectricTestRunner::class)
class DiyWallpaperActivityTest {

    /** Downloads an earlier test left unfinished would block this one's. */
    @Before
    fun forgetEarlierDownloads() = forgetDownloads()

    /**
     * A getter, so each use reads the current application context instead of one captured when the
     * test instance was made.
     */
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * A blank 20×40 PNG; only that it decodes matters, not what it shows.
     */
    private fun image(): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        Bitmap.createBitmap(20, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)
        return out.toByteArray()
    }

    /** A DIY package: background, two editable images and the spec framing them (both custom). */
    private val packageFiles = mapOf(
        "images/background.jpg" to image(),
        "images/content_0.png" to image(),
        "images/content_1.png" to image(),
        "wallpapers_spec.json" to """{"frames":["x10,y10,w40,h30","x50,y50,w40,h30"],"angles":[0,15],"customs":[true,true]}""".toByteArray(),
    )

    /**
     * Writes each entry at its relative path, creating the images folder first. The download test
     * zips the same map, so both routes give the same content.
     */
    private fun writePackage(dir: File) = packageFiles.forEach { (name, bytes) ->
        File(dir, name).apply { parentFile!!.mkdirs() }.writeBytes(bytes)
    }

    /**
     * The brief travels as the EXTRA_DIY_WALLPAPER extra. Callers wrap the controller in use, so
     * it is closed when each test ends.
     */
    private fun open(brief: SourceBrief) =
        Robolectric.buildActivity(DiyWallpaperActivity::class.java, Intent(context, DiyWallpaperActivity::class.java).putExtra("EXTRA_DIY_WALLPAPER", brief)).setup()

    /**
     * Only DiyEditMaskView children of the mask container count as cells; any other child is
     * skipped.
     */
    private fun cells(activity: DiyWallpaperActivity) = activity.getBinding().maskContainer.children.filterIsInstance<DiyEditMaskView>().toList()

    @Test
    fun aFreeDiyWallpaperIsEditedInItsMaskCellsAndApplySavesTheInstanceAndHandsItToTheLiveWallpaper() {
        val dir = DiyStorage.getDiyLiveFile(context, "diy_cat")
        writePackage(dir)
        val brief = SourceBrief("diy_cat").apply { sourceType = 12 }
        open(brief).use { controller ->
            val activity = controller.get()
            // Both the model and the two cells, one per spec frame, must exist before the panel is
            // used.
            settle { activity.diyModel != null && cells(activity).size == 2 }
            assertEquals(2, activity.currentImages.size)

            // The tip opens the panel with the wallpaper's editable images.
            activity.getBinding().tipsLayout.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.VISIBLE, activity.getBinding().container.visibility)
            assertEquals(2, activity.getBinding().imageList.adapter!!.itemCount)

            // Each image has its mask cell, framed by the spec; tapping one picks its new image.
            val cell = cells(activity)[1]
            // Cell 1 maps to the second frame, whose spec angle is 15, hence a rotation of 15.
            assertEquals(1, cell.mapIndex)
            assertEquals(15f, cell.rotation)
            // Both frames are marked custom in the spec, and the frame's size gives the cell a
            // positive width.
            assertTrue(cell.custom && cell.layoutParams.width > 0)
            cell.performClick()
            val pick = shadowOf(activity).nextStartedActivityForResult
            // Tapping a custom cell starts the image picker under its request code; the result is
            // answered by hand.
            assertEquals(ImagePickerBuilder.REQUEST_CODE, pick.requestCode)
            val picked = File(context.cacheDir, "picked.png").apply { writeBytes(image()) }
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
            assertTrue(cell.change)
            // The picked file's path replaces the image at index 1 in currentImages.
            assertEquals(picked.path, activity.currentImages.single { it.index == 1 }.img)

            // Free content applies at once: the instance is saved and handed to the live wallpaper
            // (which says it is saved; it then finds no rendered video for the instance).
            activity.getBinding().actionButton.performClick()
            // Waits for the final set_fail toast, then checks that saved was shown on the way.
            settle(1000) { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.set_fail) }
            assertTrue(ShadowToast.showedToast(activity.getString(R.string.saved)))
            // Free content must never reach the reward-ad path.
            assertTrue(!ShadowToast.showedToast(activity.getString(R.string.reward_ad_not_ready)))

            // The saved instance is a numbered folder with the edited image and a preview, listed as a DIY wallpaper.
            val instance = dir.listFiles()!!.single { it.isDirectory && it.name.all(Char::isDigit) }
            assertTrue(instance.list()!!.any { it.endsWith("content_1.png") })
            // Reading the folder back as a DIY live wallpaper brief must give a preview.jpg
            // thumbnail that is not empty.
            val listed = SourceBrief(instance, ContentType.DIY_LIVE_WALLPAPER)
            assertTrue(listed.thumb!!.endsWith("preview.jpg"))
            assertTrue(File(listed.thumb!!).length() > 0)
        }
    }

    @Test
    fun aWallpaperPickedFromTheCatalogueBecomesTheBackground() {
        writePackage(DiyStorage.getDiyLiveFile(context, "diy_elk"))
        open(SourceBrief("diy_elk").apply { sourceType = 12 }).use { controller ->
            val activity = controller.get()
            settle { activity.diyModel != null }

            // The gallery button opens the free wallpaper list for a result; answering it with a
            // file URI sets the background.
            activity.getBinding().galleryButton.performClick()
            val pick = shadowOf(activity).nextStartedActivityForResult
            assertEquals(FreeWallpaperListActivity::class.java.name, pick.intent.component!!.className)
            val picked = File(context.cacheDir, "catalogue.jpg").apply { writeBytes(image()) }
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
            settle { activity.diyModel!!.currentBackgroundPath == picked.path }
            assertEquals(picked.path, activity.diyModel!!.currentBackgroundPath)
            // The model also flags the background as changed.
            assertTrue(activity.diyModel!!.backgroundChange)
        }
    }

    @Test
    fun aWallpaperNotOnDiskIsDownloadedUnpackedAndShown() {
        val zip = File(context.cacheDir, "diy_dog.zip")
        // Zips the same entries writePackage writes, so the unpacked layout can be checked the
        // same way.
        ZipOutputStream(zip.outputStream()).use { out ->
            packageFiles.forEach { (name, bytes) -> out.putNextEntry(ZipEntry(name)); out.write(bytes); out.closeEntry() }
        }
        // A file URI as packageUrl makes the download read the local zip.
        val brief = SourceBrief("diy_dog").apply { sourceType = 12; packageUrl = zip.toURI().toString() }
        open(brief).use { controller ->
            val activity = controller.get()
            settle(1000) { cells(activity).size == 2 }
            assertEquals(2, activity.currentImages.size)
            // The unpacked content image lands under the key's DiyStorage folder.
            assertTrue(File(DiyStorage.getDiyLiveFile(context, "diy_dog"), "images/content_1.png").isFile)
            assertEquals(View.GONE, activity.getBinding().loadingLayout.visibility)
        }
    }

    @Test
    fun aFailedDownloadSaysSoAndClosesTheScreen() {
        // The URI names a zip that is never written, so the download cannot succeed.
        val brief = SourceBrief("diy_owl").apply { sourceType = 12; packageUrl = File(context.cacheDir, "absent.zip").toURI().toString() }
        open(brief).use { controller ->
            val activity = controller.get()
            settle(1000) { activity.isFinishing }
            assertTrue(activity.isFinishing)
            assertEquals(activity.getString(R.string.download_failed), ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun aLockedDiyWallpaperIsUnlockedWithCoins() {
        val price = RemoteConfigManager.getInstance().getCoinsConfig(false).resourcePrice.wallpaper
        // Seeds exactly 10 coins more than the wallpaper price; for example a price of 50 seeds
        // 60, and 10 must remain after unlocking.
        ServiceLocator.database().rewardsDao().insert(RewardsEntity(RewardsEntity.COINS_ID, price + 10))
        writePackage(DiyStorage.getDiyLiveFile(context, "diy_fox"))
        // isAdLocked makes the action button unlock the wallpaper with coins instead of applying
        // it.
        val brief = SourceBrief("diy_fox").apply { sourceType = 12; isAdLocked = true }
        open(brief).use { controller ->
            val activity = controller.get()
            settle { activity.diyModel != null && activity.coins == price + 10 }

            activity.getBinding().actionButton.performClick()
            settle { activity.isUnlocked }
            assertTrue(activity.isUnlocked)
            assertEquals(activity.getString(R.string.unlocked), ShadowToast.getTextOfLatestToast())
            // The lower balance is awaited separately from the unlock flag.
            settle { activity.coins == 10 }
            assertEquals(10, activity.coins)
        }
    }

    /** A new background whose file is gone when the wallpaper is saved: the save reports its failure instead of crashing. */
    @Test
    fun aBackgroundGoneBeforeTheSaveReportsAFailedSave() {
        writePackage(DiyStorage.getDiyLiveFile(context, "diy_fox"))
        open(SourceBrief("diy_fox").apply { sourceType = 12 }).use { controller ->
            val activity = controller.get()
            settle { activity.diyModel != null && cells(activity).size == 2 }
            // Points the background at a file that was never written, after the model and cells
            // have loaded.
            activity.diyModel!!.setBackground(File(context.cacheDir, "gone.jpg").path)

            // Calls the save directly instead of going through the action button.
            activity.saveWallpaper(false, false)

            // The failure is reported as a toast, and reaching this assertion shows the save did
            // not crash.
            settle(1000) { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.wps_save_failed) }
            assertEquals(activity.getString(R.string.wps_save_failed), ShadowToast.getTextOfLatestToast())
        }
    }
}
