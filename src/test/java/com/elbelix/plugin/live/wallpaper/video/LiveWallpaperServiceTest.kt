/*
 * Robolectric checks of the video live wallpaper. The service makes a LiveWallpaperEngine and is
 * declared the way the system finds wallpapers. The renderer applies a visibility message on its
 * own render thread. The engine flags a reload only when a watched key in the "liveWallpaper"
 * preferences changes, and clears the flag once the wallpaper shows again and the delay passes.
 */
package com.elbelix.plugin.live.wallpaper.video

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.service.wallpaper.WallpaperService
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import unnamed.LiveWallpaperEngine
import unnamed.VideoWallpaperRenderer
import java.time.Duration

// A plain Application: these parts need nothing of the app's start.
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class LiveWallpaperServiceTest {

    @Test
    fun serviceCreatesTheVideoEngine() {
        val service = Robolectric.buildService(LiveWallpaperService::class.java).create().get()

        assertTrue(service.onCreateEngine() is LiveWallpaperEngine)
        // Declared as Android finds live wallpapers: the wallpaper service action, bound only by the system, with its description.
        val declared = service.packageManager.queryIntentServices(
            Intent(WallpaperService.SERVICE_INTERFACE).setPackage(service.packageName), PackageManager.GET_META_DATA).single().serviceInfo
        // single() fails when none, or more than one, service in the package answers the wallpaper
        // action.
        assertEquals(LiveWallpaperService::class.java.name, declared.name)
        assertEquals(Manifest.permission.BIND_WALLPAPER, declared.permission)
        assertTrue(declared.metaData.containsKey(WallpaperService.SERVICE_META_DATA))
    }

    @Test
    fun visibilityMessageReachesTheRenderer() {
        val renderer = VideoWallpaperRenderer(ApplicationProvider.getApplicationContext<Context>())

        // The engine forwards visibility as message 4 with a Boolean.
        renderer.postMessage(4, true)
        // postMessage only queues the message on the render thread. Idling that thread's looper
        // runs it now; without this, visible would still be false.
        shadowOf(renderer.renderThread.looper).idle()

        assertTrue(renderer.visible)
    }

    @Test
    fun aWatchedSettingChangedWhileHiddenReloadsWhenTheWallpaperShowsAgain() {
        val service = Robolectric.buildService(LiveWallpaperService::class.java).create().get()
        val engine = service.onCreateEngine() as LiveWallpaperEngine
        // The engine is created before any preference is written, so it sees the changes that
        // follow.
        engine.onCreate(null)
        val prefs = service.applicationContext.getSharedPreferences("liveWallpaper", 0)

        // commit finishes before returning, unlike apply, so the engine has already heard of the
        // change at the assert. A key the engine doesn't watch leaves the flag false, while
        // "video" sets it.
        prefs.edit().putString("unrelated", "x").commit()
        assertFalse(engine.needsReloadFromPrefs)
        prefs.edit().putString("video", "clip_2").commit()
        assertTrue(engine.needsReloadFromPrefs)

        // Shown again: the reload runs after the 100 ms debounce.
        engine.onVisibilityChanged(true)
        // Advancing the paused main clock by the full delay runs the reload posted on showing, and
        // that reload clears the flag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertFalse(engine.needsReloadFromPrefs)
    }
}
