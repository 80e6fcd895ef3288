package com.live.wallpaper.theme.background.launcher.free.activity

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DiyStorage

@RunWith(RobolectricTestRunner::class)
class ThemeActivityTest {

    /** A theme already unpacked on disk turns the preview's button into install, which opens the install screen with its key. */
    @Test
    fun downloadedThemeInstallsFromThePreview() {
        val brief = SourceBrief("sky").apply { packageUrl = "https://example.invalid/sky.zip" }
        val intent = Intent(ApplicationProvider.getApplicationContext(), ThemeActivity::class.java).putExtra("EXTRA_THEME", brief)
        val activity = Robolectric.buildActivity(ThemeActivity::class.java, intent).setup().get()
        DiyStorage.getThemeFileInDir(activity, brief.getStorageKey(), "").mkdirs()

        assertEquals(true, ThemeActivity.checkDownloaded(activity, brief.getStorageKey(), kotlin.coroutines.Continuation<Any?>(kotlin.coroutines.EmptyCoroutineContext) {}))
        shadowOf(Looper.getMainLooper()).idle()
        activity.binding!!.downloadText.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ThemeInstallActivity::class.java.name, started.component!!.className)
        assertEquals(brief.getStorageKey(), started.getStringExtra("key"))
        assertTrue(activity.isFinishing)
    }
}
