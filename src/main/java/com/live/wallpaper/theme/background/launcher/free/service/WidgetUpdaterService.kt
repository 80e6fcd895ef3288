/*
 * Keeps a foreground service alive for the app's widgets. On creation it listens for battery and
 * power-connection broadcasts, promotes itself to foreground and builds a MusicManager. Each
 * non-null start command repeats the foreground call. When widgets are installed and the shared
 * MusicManager.isRegistered flag is false, it also hooks media sessions and several music-related
 * broadcasts, then sets the flag. onDestroy undoes these in turn, removing the music hooks only
 * while the flag is set, and clears isRunning last.
 */
package com.live.wallpaper.theme.background.launcher.free.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.session.MediaSessionManager
import android.os.Build
import android.os.IBinder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import unnamed.MusicBroadcastReceiver
import unnamed.MusicManager
import unnamed.ReceiverCompat
import unnamed.SystemEventReceiver
import unnamed.WidgetUpdaterNotifier
import unnamed.WidgetUtils

class WidgetUpdaterService : Service() {

    lateinit var batteryChangeReceiver: SystemEventReceiver
    lateinit var musicManager: MusicManager
    override fun onCreate() {
        // Set before any other setup, so the companion flag reads true for the whole span until
        // the last line of onDestroy.
        isRunning = true
        super.onCreate()
        batteryChangeReceiver = SystemEventReceiver(0)
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery
        // state as soon as it is registered, not only on the next change.
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED).apply {
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
        }
        registerReceiver(batteryChangeReceiver, intentFilter)

        foregroundHelper.value.apply {
            try {
                // Any exception from building the notification or going foreground is caught and
                // the service stops itself instead of crashing the process.
                service.startForeground(
                    101, getNotificationBuilder()?.build()
                )
            } catch (e: Exception) {
                service.stopSelf()
            }
        }
        // Created only here, so onStartCommand and onDestroy can rely on this lateinit field,
        // since onCreate always runs before them.
        musicManager = MusicManager(this)
    }

    override fun onDestroy() {
        unregisterReceiver(batteryChangeReceiver)
        foregroundHelper.value.apply {
            notificationManager?.cancelAll()
            service.stopForeground(true)
        }
        super.onDestroy()
        val manager = musicManager
        // Unregistering a receiver that was never registered throws, so the music hooks are
        // removed only while the flag says they were added; the flag is cleared first.
        if (MusicManager.isRegistered) {
            MusicManager.isRegistered = false
            val context = manager.context
            LocalBroadcastManager.getInstance(context).unregisterReceiver(manager.notificationReceiver)
            context.unregisterReceiver(manager.clickReceiver)
            context.unregisterReceiver(manager.playerReceiver)
            manager.mediaSessionManager?.removeOnActiveSessionsChangedListener(manager.sessionsChangedListener)
            // Passing null removes every pending callback and message on this handler.
            manager.handler.removeCallbacksAndMessages(null)
        }
        isRunning = false
    }

    /**
     * The notifier is built on first access in onCreate, when the service is already constructed.
     */
    val foregroundHelper = lazy { WidgetUpdaterNotifier(this) }

    val widgetHelper = lazy { WidgetUpdaterNotifier(this) }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent is what a restarted sticky service receives; START_NOT_STICKY keeps the
        // system from recreating it again.
        if (intent == null) {
            return START_NOT_STICKY
        }
        foregroundHelper.value.apply {
            try {
                // Reusing id 101 replaces the existing foreground notification instead of posting
                // a second one.
                service.startForeground(101, getNotificationBuilder()?.build())
            } catch (e: Exception) {
                service.stopSelf()
            }
        }

        // Music hooks are set up at most once while the flag stays true, and only if at least one
        // widget exists.
        if (!MusicManager.isRegistered && WidgetUtils.hasWidgetsInstalled(this)) {
            val manager = musicManager
            val context = manager.context
            if (!MusicManager.isRegistered) {
                try {
                    val sessionManager =
                        context.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
                    manager.mediaSessionManager = sessionManager
                    // This call throws a SecurityException when the listener component lacks
                    // notification access; the catch leaves the flag false so a later start tries
                    // again.
                    sessionManager.addOnActiveSessionsChangedListener(
                        manager.sessionsChangedListener, manager.listenerComponent
                    )
                    val sdkInt = Build.VERSION.SDK_INT
                    // Android 13+ needs the receiver registered through the compat helper
                    if (sdkInt >= 33) {
                        ReceiverCompat.registerClickReceiver(
                            context, manager.clickReceiver, IntentFilter("music_widget_onclick")
                        )
                    } else {
                        context.registerReceiver(manager.clickReceiver, IntentFilter("music_widget_onclick"))
                    }
                    val notifyFilter = IntentFilter().apply {
                        addAction("notify_posted")
                        addAction("notify_removed")
                    }
                    // These actions arrive through the app-local broadcast bus, not system-wide
                    // broadcasts.
                    LocalBroadcastManager.getInstance(context)
                        .registerReceiver(manager.notificationReceiver, notifyFilter)
                    manager.playerReceiver = MusicBroadcastReceiver(manager, 0)
                    // Metadata and play state broadcasts of common music players
                    val playerFilter = IntentFilter().apply {
                        addAction("com.android.music.metachanged")
                        addAction("com.android.music.playstatechanged")
                        addAction("com.android.mediacenter.metachanged")
                        addAction("com.android.mediacenter.playstatechanged")
                        addAction("com.oppo.music.service.meta_changed")
                        addAction("com.oppo.music.service.playstate_changed")
                        addAction("com.miui.player.metachanged")
                        addAction("com.miui.player.queuechanged")
                    }
                    if (sdkInt >= 33) {
                        ReceiverCompat.registerPlayerReceiver(context, manager.playerReceiver, playerFilter)
                    } else {
                        context.registerReceiver(manager.playerReceiver, playerFilter)
                    }
                    // Reached only after every registration above succeeded.
                    MusicManager.isRegistered = true
                } catch (e: Exception) {
                    MusicManager.isRegistered = false
                }
            }
        }

        // The default implementation returns START_STICKY for current target SDKs.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    companion object {
        /**
         * Exposes the flag to Java as a plain static field without a getter.
         */
        @JvmField
        var isRunning = false
    }
}
