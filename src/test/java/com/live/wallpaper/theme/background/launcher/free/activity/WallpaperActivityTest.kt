/*
 * Drives WallpaperApplyCoroutine against a WallpaperActivity built from a SourceBrief, with
 * setBitmap recorded by RecordingWallpaperManager. Each test launches apply() on MainScope and
 * then idles the main looper, so the coroutine runs to its end before anything is checked. The
 * shadow's static bitmaps map and failure field persist across tests. The watermark test therefore
 * clears the map first, and the failing test resets failure in a finally block. The tests cover a
 * plain system set with its success toast, a watermarked copy for the lock screen, and the failure
 * toast.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.themekit.widgets.themes.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import unnamed.WallpaperApplyCoroutine

// The app's own Application: the wallpaper screen reads the coin balance and the favourites from
// its database. Robolectric 4.18.1's own WallpaperManager shadow can't load on SDK 35 (it names an
// SDK 36 class), so setBitmap is recorded by the small shadow below.
@Config(shadows = [RecordingWallpaperManager::class])
@RunWith(RobolectricTestRunner::class)
class WallpaperActivityTest {

    @Test
    fun applyingTheStillWallpaperHandsItsBitmapToWallpaperManager() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), WallpaperActivity::class.java)
            .putExtra("EXTRA_WALLPAPER", SourceBrief("still_1"))
        val activity = Robolectric.buildActivity(WallpaperActivity::class.java, intent).setup().get()
        val bitmap = Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888)

        // MainScope dispatches to the main thread, whose queued work Robolectric runs only when
        // the looper is idled below.
        MainScope().launch {
            WallpaperApplyCoroutine(false, activity, bitmap, WallpaperManager.FLAG_SYSTEM).apply()
        }
        shadowOf(Looper.getMainLooper()).idle()

        // assertSame demands the very same instance: with false as the first argument, the
        // caller's bitmap reaches setBitmap without being copied.
        assertSame(bitmap, RecordingWallpaperManager.bitmaps[WallpaperManager.FLAG_SYSTEM])
        assertEquals(activity.getString(R.string.set_successful), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aWatermarkedWallpaperIsACopyAndTheCallersBitmapStaysUsable() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), WallpaperActivity::class.java)
            .putExtra("EXTRA_WALLPAPER", SourceBrief("still_2"))
        val activity = Robolectric.buildActivity(WallpaperActivity::class.java, intent).setup().get()
        val bitmap = Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888)
        RecordingWallpaperManager.bitmaps.clear() // what earlier tests set

        MainScope().launch {
            WallpaperApplyCoroutine(true, activity, bitmap, WallpaperManager.FLAG_LOCK).apply()
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(RecordingWallpaperManager.bitmaps[WallpaperManager.FLAG_LOCK])
        // With true as the first argument, the recorded bitmap is a different object. The caller's
        // original must still be usable afterwards, not recycled by the apply.
        assertNotSame(bitmap, RecordingWallpaperManager.bitmaps[WallpaperManager.FLAG_LOCK])
        assertFalse(bitmap.isRecycled)
    }

    @Test
    fun aWallpaperThatCannotBeSetShowsTheFailureToast() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), WallpaperActivity::class.java)
            .putExtra("EXTRA_WALLPAPER", SourceBrief("still_3"))
        val activity = Robolectric.buildActivity(WallpaperActivity::class.java, intent).setup().get()
        val bitmap = Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888)
        // Any Throwable stored here is thrown from setBitmap before the bitmap is recorded.
        RecordingWallpaperManager.failure = java.io.IOException("wallpaper service refused")
        try {
            MainScope().launch {
                WallpaperApplyCoroutine(false, activity, bitmap, WallpaperManager.FLAG_SYSTEM).apply()
            }
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            // Reset in finally so later tests in the same run do not inherit the failure.
            RecordingWallpaperManager.failure = null
        }

        // The latest toast must be the failure message shown after setBitmap threw.
        assertEquals(activity.getString(R.string.ml_set_wallpaper_fail_both), ShadowToast.getTextOfLatestToast())
    }
}

/**
 * Robolectric shadow whose four-argument setBitmap replaces WallpaperManager's. It either throws
 * the stored failure or records the bitmap under its which flag.
 */
@Implements(WallpaperManager::class)
class RecordingWallpaperManager {
    @Implementation
    fun setBitmap(bitmap: Bitmap?, visibleCropHint: Rect?, allowBackup: Boolean, which: Int): Int {
        // A stored failure wins, and the bitmap is not recorded.
        failure?.let { throw it }
        // Keyed by which, so FLAG_SYSTEM and FLAG_LOCK are kept apart, and a second call for the
        // same flag overwrites the first.
        bitmaps[which] = bitmap
        // The returned id is fixed at 1; no test here reads it.
        return 1
    }

    /**
     * Static, so tests can read and reset the recordings without holding the shadow instance
     * Robolectric creates.
     */
    companion object {
        val bitmaps = HashMap<Int, Bitmap?>()
        var failure: Throwable? = null
    }
}
