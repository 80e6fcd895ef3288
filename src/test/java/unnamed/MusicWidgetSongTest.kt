/*
 * Places a medium music widget backed by a saved entity and a spec file, then starts the widget
 * updater service. It then feeds in a song through a media session's metadata and a posted
 * notification, and checks the widget's song and singer text. The steps run in a fixed order:
 * listener enabled, widget stored and known to WidgetUtils, updater started, metadata set, and
 * notification posted. The After hook destroys the service, forgets placed widgets and removes the
 * entry folder, so later tests start without this widget.
 */
package unnamed

import android.app.Notification
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.elbelix.plugin.services.NotificationServiceListener
import com.live.wallpaper.theme.background.launcher.free.db.entity.AppWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.service.WidgetUpdaterService
import com.live.wallpaper.theme.background.launcher.free.widget.WidgetMediumProvider
import com.themekit.widgets.themes.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MusicWidgetSongTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val updater = Robolectric.buildService(WidgetUpdaterService::class.java, Intent(context, WidgetUpdaterService::class.java))

    @After
    fun forget() {
        updater.destroy()
        forgetPlacedWidgets()
        DiyStorage.getWidgetEntry(context, KEY).deleteRecursively()
    }

    /** A song posted by a music player (its notification reaching the listener) shows on the placed music widget. */
    @Test
    fun postedSongShowsOnThePlacedMusicWidget() = kotlinx.coroutines.runBlocking {
        // Marks the app's notification listener as enabled under the secure setting that Android
        // reads for granted listeners.
        Settings.Secure.putString(context.contentResolver, "enabled_notification_listeners",
            ComponentName(context, NotificationServiceListener::class.java).flattenToString())
        // The entry folder is made first so the spec file can be written into it.
        DiyStorage.getWidgetEntry(context, KEY).mkdirs()
        File(DiyStorage.getWidgetEntry(context, KEY), "widgets_spec.json").writeText("""{"type":17,"sizes":[{"size":2}]}""")
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        val id = manager.createWidget(WidgetMediumProvider::class.java, R.layout.layout_widget_empty)
        // Observing forever keeps the Room LiveData active, so its value follows the widget table;
        // without an observer it would stay unset.
        val stored = ServiceLocator.database().appWidgetDao().getAllWidgets().also { it.observeForever {} }
        WidgetUtils.saveAppWidget(AppWidgetEntity(appWidgetId = id, key = KEY, size = 2, type = 17))
        // Waits until the saved row is both in the database and in WidgetUtils' in-memory list
        // before the updater is started.
        awaitTrue { stored.value.orEmpty().any { it.appWidgetId == id } && WidgetUtils.appWidgetEntities.any { it.appWidgetId == id } }
        val session = MediaSession(context, "player")
        val player = MediaController(context, session.sessionToken)
        // Registers the controller with the shadow session manager, so a lookup of active sessions
        // returns this player.
        shadowOf(context.getSystemService(MediaSessionManager::class.java)).addController(player)
        updater.create().startCommand(0, 1)

        shadowOf(player).setMetadata(MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Song")
            .putString(MediaMetadata.METADATA_KEY_ARTIST, "Singer").build())
        val notification = Notification.Builder(context, "music").setSmallIcon(android.R.drawable.ic_media_play).build()
        // Calls the listener directly, as the system would on a post, with a notification from a
        // package other than the app.
        Robolectric.buildService(NotificationServiceListener::class.java).create().get().onNotificationPosted(
            StatusBarNotification("com.player", "com.player", 1, null, 1000, 0, 0, notification, Process.myUserHandle(), 0L))
        // The view is read by the same widget id that the entity was saved under, both in this
        // condition and in the assertions.
        settle(100, pause = 50) { manager.getViewFor(id).findViewById<TextView>(R.id.song)?.text?.toString() == "Song" }

        assertEquals("Song", manager.getViewFor(id).requireViewById<TextView>(R.id.song).text.toString())
        assertEquals("Singer", manager.getViewFor(id).requireViewById<TextView>(R.id.singer).text.toString())
    }

    private companion object {
        /**
         * This one key names the entity, its entry folder and the folder deleted in the After
         * hook.
         */
        const val KEY = "music_1"
    }
}
