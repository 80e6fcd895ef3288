package com.elbelix.widget.wallpaper.centercontroller.views

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.os.Looper
import android.provider.Settings
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.elbelix.plugin.services.NotificationServiceListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaSessionManager
import java.time.Duration
import unnamed.layOut

@RunWith(RobolectricTestRunner::class)
class CenterControllerFollowedPlayerTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * The player's notification changes while the control centre is open: the session manager hands out a new
     * controller for the same session at each lookup (as on a device); once the panel hides, nothing stays
     * registered on the controller it followed first.
     */
    @Test
    fun hidingThePanelLeavesNoCallbackOnThePlayer() {
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, NotificationServiceListener::class.java).flattenToString())
        val player = MediaController(app, MediaSession(app, "player").sessionToken)
        shadowOf(app.getSystemService(MediaSessionManager::class.java)).addController(player)
        val view = layOut(CenterControllerView(app))
        view.onPanelShow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The next lookup's controller for the same session; swapped in quietly (addController would report a session change).
        @Suppress("UNCHECKED_CAST")
        val listed = ShadowMediaSessionManager::class.java.getDeclaredField("controllers").apply { isAccessible = true }.get(null) as MutableList<MediaController>
        listed[listed.indexOf(player)] = MediaController(app, player.sessionToken)

        // A new track: the player posts its notification again (NotificationServiceListener's broadcast).
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("notify_posted"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        view.onPanelHide()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        assertEquals(emptyList<MediaController.Callback>(), shadowOf(player).callbacks)
    }
}
