/*
 * Two tests drive the control-centre view in Robolectric. The first adds a Wi-Fi tile to the home
 * controller and taps it. It then checks that the Wi-Fi settings page is started and that the
 * tile's selected state has not changed. The second sets up a playing media session, with a title
 * and a position of 90 seconds, through the shadow MediaSessionManager. It opens the panel and
 * selects the music control, then reads the title and the formatted position. The main looper is
 * run between steps, so any posted work happens before each check.
 */
package unnamed

import android.app.Application
import android.content.ComponentName
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.elbelix.plugin.services.NotificationServiceListener
import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerModel
import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerType
import com.elbelix.widget.wallpaper.centercontroller.views.CenterControllerView
import com.elbelix.widget.wallpaper.centercontroller.views.HomeCenterControllerView
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ControlCentreTilesTest {

    /**
     * The application context is shared by both tests, and each test builds its own view from it.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aShortcutTileOpensItsPageAndKeepsItsLook() {
        val view = layOut(CenterControllerView(app))
        val home = view.binding.homeController as HomeCenterControllerView
        // The tile is added before the second layout pass, so the recycler can create a cell for
        // it.
        home.tryAdd(HomeCenterControllerModel(HomeCenterControllerType.WIFI))
        layOut(view)
        // The Wi-Fi item's place in currentControlItems is used as its adapter position in the
        // recycler.
        val index = home.currentControlItems.indexOfFirst { it.type == HomeCenterControllerType.WIFI }
        // findViewByPosition only returns a view that is attached after layout, which is why
        // layOut runs first.
        val cell = home.binding.recyclerView.layoutManager!!.findViewByPosition(index)!!
        // The selected state is recorded before the click, so the test compares against the same
        // tile's own look.
        val shown = cell.isSelected

        // The Wi-Fi tile only opens the Wi-Fi page: Wi-Fi itself is not switched, so the tile keeps its look.
        cell.performClick()
        layOut(view)
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(app).nextStartedActivity.action)
        // The cell is looked up again after relayout, because the recycler may have rebound or
        // replaced the view at that position.
        assertEquals(shown, home.binding.recyclerView.layoutManager!!.findViewByPosition(index)!!.isSelected)
    }

    @Test
    fun theMusicPanelShowsThePlayingPosition() {
        // The app's notification listener is listed as enabled in secure settings, which the
        // platform checks before it hands out other apps' active media sessions.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, NotificationServiceListener::class.java).flattenToString())
        // A fresh MediaSession supplies the token, and the shadow controller then gets the
        // metadata and playback state.
        val player = MediaController(app, MediaSession(app, "player").sessionToken)
        shadowOf(player).setMetadata(MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Night drive").build())
        // 90,000 ms at speed 1 is 90 s, which is shown as 1:30.
        shadowOf(player).setPlaybackState(PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 90_000L, 1f).build())
        // The controller is added to the shadow session manager, so it appears among the active
        // sessions the view queries.
        shadowOf(app.getSystemService(MediaSessionManager::class.java)).addController(player)
        val view = layOut(CenterControllerView(app))
        view.onPanelShow()
        // Half a second of main-looper time lets the panel's posted work read the session.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        // Opening the music panel shows the playing song and how far it has played (1:30).
        (view.binding.homeController as HomeCenterControllerView).selectControl(HomeCenterControllerType.MUSIC)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The music details view exists only after the music control is selected, hence the
        // non-null assertion.
        val panel = view.musicDetailsView!!
        assertEquals("Night drive", panel.requireViewById<TextView>(R.id.music_title).text.toString())
        assertEquals("1:30", panel.requireViewById<TextView>(R.id.music_position).text.toString())
        // The panel is hidden at the end, which undoes what onPanelShow started.
        view.onPanelHide()
    }
}
