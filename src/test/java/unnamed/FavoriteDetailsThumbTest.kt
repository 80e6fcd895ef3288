/*
 * Makes two checks on the cells of the favourites details list. The first serves a 40×80 PNG from
 * a local JDK HttpServer and stores a still-wallpaper favourite whose thumb points at it. It then
 * opens the details page for that type and polls until the cell's ImageView has a drawable; the
 * server is stopped and the row deleted in finally. The second binds an item with no thumb into a
 * holder that already shows a bitmap, as a recycled cell would. It checks that the old picture is
 * cleared.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.FavoritesDetailsActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.sun.net.httpserver.HttpServer
import com.themekit.widgets.themes.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress

/** A favourite's cell on the favourites details page shows its thumbnail, which is a web address. */
@RunWith(RobolectricTestRunner::class)
class FavoriteDetailsThumbTest {
    @Test
    fun aFavouritesCellShowsItsThumbnailFromTheWeb() {
        // A blank bitmap encoded at quality 100 gives the server real PNG bytes to return.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // Binding to port 0 lets the system pick a free port, so the test needs no fixed one.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // Every path under "/" answers with the same image and its exact length, so the
            // thumb's file name can be anything.
            createContext("/") { exchange ->
                exchange.sendResponseHeaders(200, png.size.toLong())
                exchange.responseBody.use { it.write(png) }
            }
            start()
        }
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            val intent = Intent(app, FavoritesDetailsActivity::class.java).putExtra("EXTRA_TYPE", ContentType.STILL_WALLPAPER.typeId)
            val details = Robolectric.buildActivity(FavoritesDetailsActivity::class.java, intent).setup().get()
            val brief = SourceBrief("fav_thumb").apply { sourceType = ContentType.STILL_WALLPAPER.typeId; thumb = server.url + "fav_thumb.png" }
            runBlocking { FavoriteModel(app).syncBrief(details, brief) }
            val page = details.supportFragmentManager.findFragmentById(R.id.my_list_container) as FavoriteDetailsFragment
            val list = page.binding.recyclerView as RecyclerView
            // Looked up again on each call because the list fills asynchronously. Scrolling makes
            // the cell bound; while the key is missing the position is -1, no holder is found and
            // the result is null.
            val image = {
                val position = page.getAdapter().items.indexOfFirst { it.key == "fav_thumb" }
                if (position >= 0) list.scrollToPosition(position)
                (list.findViewHolderForAdapterPosition(position) as? ConfigWrapper.ImageHolder)?.image
            }
            // Polls until the image has loaded, since loading happens off the main thread.
            awaitTrue(300) { image()?.drawable != null }

            assertNotNull(image()?.drawable)
        } finally {
            server.stop(0)
            ServiceLocator.database().openHelper.writableDatabase.execSQL("DELETE FROM favoriteRes WHERE `key` = ?", arrayOf("fav_thumb"))
        }
    }

    /** A reused cell given an item with no thumbnail drops the picture the cell showed before. */
    @Test
    fun aCellWithoutThumbnailDropsThePictureItsReusedHolderShowed() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val adapter = ConfigWrapper()
        adapter.setItems(listOf(SourceBrief("no_thumb")))
        // The FrameLayout only serves as a parent for inflation; view type 0.
        val holder = adapter.onCreateViewHolder(FrameLayout(app), 0)
        // Pre-filling the image stands for the picture a reused holder kept from its last item.
        holder.image.setImageBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        adapter.onBindViewHolder(holder, 0)

        assertNull(holder.image.drawable)
    }
}
