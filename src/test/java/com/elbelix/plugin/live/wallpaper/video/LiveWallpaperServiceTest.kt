package com.elbelix.plugin.live.wallpaper.video

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import unnamed.LiveWallpaperEngine
import unnamed.VideoWallpaperRenderer

// A plain Application: these parts need nothing of the app's start.
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class LiveWallpaperServiceTest {

    @Test
    fun serviceCreatesTheVideoEngine() {
        val service = Robolectric.buildService(LiveWallpaperService::class.java).create().get()

        assertTrue(service.onCreateEngine() is LiveWallpaperEngine)
    }

    @Test
    fun visibilityMessageReachesTheRenderer() {
        val renderer = VideoWallpaperRenderer(ApplicationProvider.getApplicationContext<Context>())

        // The engine forwards visibility as message 4 with a Boolean.
        renderer.postMessage(4, true)
        shadowOf(renderer.renderThread.looper).idle()

        assertTrue(renderer.visible)
    }
}
