package unnamed

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeInstallActivity
import com.themekit.widgets.themes.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The theme install screen's wallpaper tab shows the wallpapers of the theme as unpacked (under its storage key). */
@RunWith(RobolectricTestRunner::class)
class ThemeInstallWallpapersTest {
    private var screen: org.robolectric.android.controller.ActivityController<ThemeInstallActivity>? = null

    private val written = ArrayList<java.io.File>()

    /** The install screen goes away, with its observers of the shared tables, and the wallpapers (and their emptied folders) written for it. */
    @After
    fun closeTheScreen() {
        screen?.pause()?.stop()?.destroy()
        written.forEach { it.delete(); it.parentFile?.delete() }
    }

    /** A theme with two wallpapers unpacked under [storageKey], opened on its install screen's wallpaper tab. */
    private fun wallpaperTab(storageKey: String): WallpaperInstallFragment {
        IapManager.premiumState.value = false
        val app = ApplicationProvider.getApplicationContext<Application>()
        for (index in 0..1) {
            val file = DiyStorage.getWallpaperFile(app, index, storageKey).also { written.add(it) }
            file.parentFile!!.mkdirs()
            file.outputStream().use { Bitmap.createBitmap(20, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        screen = Robolectric.buildActivity(ThemeInstallActivity::class.java,
            Intent(app, ThemeInstallActivity::class.java).putExtra("key", storageKey)).setup()
        val activity = screen!!.get()
        // Once the theme's files are checked, the tabs stand in their order; the user picks the wallpaper tab.
        awaitTrue { activity.getTabAdapter().tabs[0].first == ContentType.STILL_WALLPAPER }
        activity.binding!!.tabLayout.getTabAt(0)!!.select()
        awaitTrue { (activity.currentFragment() as? WallpaperInstallFragment)?.bitmaps != null }
        return activity.currentFragment() as WallpaperInstallFragment
    }

    @Test
    fun theWallpaperTabLoadsTheUnpackedThemesWallpapers() {
        assertEquals(2, wallpaperTab("paper~1").bitmaps?.size)
    }

    @Test
    fun eachWallpaperRowShowsItsPictureAndItsButtonText() {
        val tab = wallpaperTab("paper~2")
        val rows = layOut(tab.requireView().findViewById<RecyclerView>(R.id.wallpaper_recycle)!!)
        assertEquals(2, rows.childCount)
        val picture = rows.getChildAt(0).findViewById<ImageView>(R.id.preview_image)!!.drawable
        assertTrue(picture is BitmapDrawable && picture.bitmap === tab.bitmaps!![0])
        assertEquals(tab.getString(R.string.unlock), rows.getChildAt(0).findViewById<TextView>(R.id.install_text)!!.text.toString())
    }
}
