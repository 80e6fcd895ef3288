/*
 * Checks that the notification listener service turns each posted and each removed notification
 * into a local broadcast, in that order, and that the manifest declares the service the way
 * Android looks for notification listeners. A receiver registered on LocalBroadcastManager records
 * each action as it arrives. The service is created through Robolectric, and its two callbacks are
 * called by hand. The main looper is then drained so that queued deliveries reach the receiver
 * before the recorded list is compared.
 */
package com.elbelix.plugin.services

import android.Manifest
import android.app.Notification
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Process
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NotificationServiceListenerTest {

    @Test
    fun postedAndRemovedMediaNotificationsReachTheControlCentreReceivers() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The entries are nullable because Intent.action can be null, and the list keeps arrival
        // order, so the assertion also checks that posted came before removed.
        val actions = ArrayList<String?>()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) { actions.add(intent.action) }
        }
        // The control centre listens for these two actions to re-read the active media session.
        LocalBroadcastManager.getInstance(context).registerReceiver(
            receiver, IntentFilter().apply { addAction("notify_posted"); addAction("notify_removed") })
        // create() runs onCreate only and the service is never bound, so the callbacks below are
        // reached by direct calls.
        val service = Robolectric.buildService(NotificationServiceListener::class.java).create().get()
        val notification = Notification.Builder(context, "media").setCategory(Notification.CATEGORY_TRANSPORT).build()
        @Suppress("DEPRECATION")
        val sbn = StatusBarNotification("com.music.player", "com.music.player", 1, null, 0, 0, 0,
            notification, Process.myUserHandle(), 0L)

        service.onNotificationPosted(sbn)
        service.onNotificationRemoved(sbn)
        // Runs everything queued on the main looper, so that any broadcast delivered through that
        // queue has reached the receiver before the list is checked.
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("notify_posted", "notify_removed"), actions)
        // Declared as Android finds notification listeners: their service action, bound only by the system.
        val declared = context.packageManager.queryIntentServices(
            Intent(NotificationListenerService.SERVICE_INTERFACE).setPackage(context.packageName), 0).single().serviceInfo
        // single() throws if no service, or more than one, in the package answers the listener
        // action.
        assertEquals(NotificationServiceListener::class.java.name, declared.name)
        assertEquals(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE, declared.permission)
    }
}
