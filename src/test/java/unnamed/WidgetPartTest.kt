package unnamed

import android.app.Application
import android.app.Notification
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.MyWidgetsActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.AppWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.model.WidgetItem
import com.live.wallpaper.theme.background.launcher.free.service.ImageAutoMediumWidgetService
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
import kotlinx.coroutines.runBlocking

@RunWith(RobolectricTestRunner::class)
class WidgetPartTest {

    @After
    fun forget() = forgetPlacedWidgets()

    /** My downloaded widgets: the versions of one widget ("clock~1", "clock~2") are listed once. */
    @Test
    fun downloadedWidgetVersionsListOnce() {
        val dir = DiyStorage.getWidgetDir(ApplicationProvider.getApplicationContext())
        File(dir, "clock~1").mkdirs(); File(dir, "clock~2").mkdirs()
        val list = host(MyDownloadWidgetFragment())
        settle(50, pause = 50) { list.getViewModel().itemCount > 0 }
        assertEquals(1, list.getViewModel().itemCount)
        assertEquals(View.VISIBLE, (list.binding.recyclerView as RecyclerView).visibility)
    }

    /** Tapping an empty placed widget opens my widgets; with none saved it says so. */
    @Test
    fun myWidgetsWithNoneSavedShowsTheEmptyText() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MyWidgetsActivity::class.java)
            .putExtra("appWidgetId", 5).putExtra("com.themekit.widgets.themes.widget.size", 2)
        val activity = Robolectric.buildActivity(MyWidgetsActivity::class.java, intent).setup().get()
        val config = activity.supportFragmentManager.fragments.filterIsInstance<WidgetConfigFragment>().single()
        settle(50, pause = 50) { config.binding.messageView.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, config.binding.messageView.visibility)
        assertEquals(View.GONE, config.binding.progressBar.visibility)
    }

    /**
     * A music widget placed on the home screen: the app's watch on the placed widgets starts the updater (ServiceLauncher),
     * which runs in the foreground with its own notification (id 101), instead of stopping itself, and listens for music;
     * stopping it lets go of the listeners.
     */
    @Test
    fun updaterServiceFollowsMusicWhileWidgetsArePlaced() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        WidgetUpdaterService.isRunning = false // an updater an earlier test built and left
        val id = shadowOf(AppWidgetManager.getInstance(context))
            .createWidget(WidgetMediumProvider::class.java, R.layout.layout_widget_empty)
        WidgetUtils.saveAppWidget(AppWidgetEntity(
            appWidgetId = id, key = "music_1", size = 2, type = 17))
        awaitTrue { shadowOf(context).peekNextStartedService() != null }
        val started = shadowOf(context).nextStartedService
        assertEquals(WidgetUpdaterService::class.java.name, started.component?.className)
        val service = Robolectric.buildService(WidgetUpdaterService::class.java, started)
        service.create().startCommand(0, 1)
        val shadow = shadowOf(service.get())
        assertEquals(101, shadow.lastForegroundNotificationId)
        assertEquals(context.getString(R.string.widget_service_sub),
            shadow.lastForegroundNotification!!.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(false, shadow.isStoppedBySelf)
        assertEquals(true, MusicManager.isRegistered)
        service.destroy()
        assertEquals(false, MusicManager.isRegistered)
        assertEquals(false, WidgetUpdaterService.isRunning)
    }

    /** The theme's widget page lists its widget specs; a DIY one (type 9) is installed through the preview dialog, which offers to save. */
    @Test
    fun themeDiyWidgetInstallOpensThePreviewDialog() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        DiyStorage.getThemeFileInDir(context, "theme_1~2", "widgets_spec.json").apply { parentFile!!.mkdirs() }.writeText("{\"type\":9}")
        val page = WidgetInstallFragment().apply { arguments = Bundle().apply { putString("list_key", "theme_1~2") } }
        host(page)
        settle(50, pause = 50) { page.getAdapter().itemCount > 0 }
        page.installWidget(page.getAdapter().items[0] as WidgetItem, false)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as WidgetInstallDialog
        assertEquals(page.getString(R.string.save), (dialog.binding.installButton as TextView).text.toString())
    }

    /** A medium picture widget's flipping list serves the pictures stored for its key and size. */
    @Test
    fun mediumPictureWidgetServesItsPictures() = runBlocking {
        WidgetUtils.saveAppWidget(AppWidgetEntity(
            appWidgetId = 3, key = "Widget_3_DIY", size = 2, picList = listOf("a.png", "b.png")))
        val service = Robolectric.buildService(ImageAutoMediumWidgetService::class.java).create().get()
        val factory = service.onGetViewFactory(Intent().putExtra("widget.key", "Widget_3_DIY"))
        factory.onDataSetChanged()
        assertEquals(2, factory.count)
    }
}
