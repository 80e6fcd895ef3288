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
import java.time.Duration
import unnamed.layOut

@RunWith(RobolectricTestRunner::class)
class CenterControllerFollowedPlayerTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * The player's notification changes while the control centre is open; once the panel hides,
     * nothing of it stays registered on the player's session.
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

        // A new track: the player posts its notification again (NotificationServiceListener's broadcast).
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("notify_posted"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        view.onPanelHide()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        assertEquals(emptyList<MediaController.Callback>(), shadowOf(player).callbacks)
    }
}
