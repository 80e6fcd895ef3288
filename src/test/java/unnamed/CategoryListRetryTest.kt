/*
 * Serves the category list from a local HttpServer whose answer depends on the down flag. The test
 * loads the fragment while every reply carries errorCode 1 and waits for the no-data view. It then
 * clears the flag and presses the first Button inside that view. It waits until the adapter holds
 * one item and the loading view is gone before checking which views show.
 */
package unnamed

import android.view.View
import android.widget.Button
import androidx.core.os.bundleOf
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A wallpaper category's page that failed to load (no-data view) loads again from its retry button:
// the list shows and the no-data view goes.
@RunWith(RobolectricTestRunner::class)
class CategoryListRetryTest {
    companion object {
        // Fails while [down]; then serves one wallpaper on page 1 and none after.
        @Volatile var down = true
        /**
         * Port 0 binds a free port chosen by the system; the service is pointed at that address
         * before each test.
         */
        private val server = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val first = exchange.requestURI.query.orEmpty().contains("page=1")
                val items = if (first) "{\"key\":\"sky_1\",\"type\":1}" else ""
                val body = (if (down) "{\"errorCode\":1}" else "{\"errorCode\":0,\"data\":{\"resourceList\":[$items]}}").toByteArray()
                // The exact body length is sent, so each reply is a fixed-length response.
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop(0)
    }

    @Before
    fun pointTheServiceHere() = pointSourceServiceAt(server.url)

    @Test
    fun retryAfterAFailedLoadShowsTheListWithoutTheNoDataView() {
        down = true
        val page = host(SourceListFragment().apply { arguments = bundleOf("list_key" to "sky", "list_type" to ContentType.STILL_WALLPAPER.name) })
        awaitTrue { page.binding.noDataView.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, page.binding.noDataView.visibility)

        down = false
        val noData = page.binding.noDataView
        (0 until noData.childCount).map { noData.getChildAt(it) }.filterIsInstance<Button>().first().performClick()
        awaitTrue { page.getAdapter().itemCount == 1 && page.binding.loadingView.visibility == View.GONE }

        assertEquals(View.VISIBLE, page.binding.recyclerView.visibility)
        assertEquals(View.GONE, page.binding.noDataView.visibility)
    }
}
