/*
 * A JDK HttpServer on a free local port stands in for the resource service, and
 * pointSourceServiceAt aims SourceService at it. MainActivity is expected to show floatLayout once
 * the themes arrive, and a click on floatText to start ThemeSlideActivity on the first theme with
 * the static briefs list filled. The finally block stops the server and clears
 * ThemeRepository.themes and ThemeSlideActivity.briefs, which outlive the activity.
 */
package unnamed

import android.view.View
import com.live.wallpaper.theme.background.launcher.free.activity.MainActivity
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeSlideActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

/** The main screen's floating entry offers the server's recommended themes and opens them in the theme slide. */
@RunWith(RobolectricTestRunner::class)
class RecommThemeFloatingEntryTest {

    @Test
    fun theRecommendedThemesShowTheFloatingEntryWhichOpensTheSlide() {
        // The server's theme pages start at 1; any other page is empty.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A context on "/" receives every request path.
        server.createContext("/") { exchange ->
            val query = exchange.requestURI.query ?: ""
            // The query is split on "&" and matched whole, so "page=1" matches but "page=10" or
            // "xpage=1" get the empty list.
            val body = if (exchange.requestURI.path.endsWith("resource/list") && query.split("&").contains("page=1"))
                "{\"errorCode\":0,\"data\":{\"resourceList\":[" +
                    "{\"key\":\"rose\",\"name\":\"Rose\",\"type\":${ContentType.THEME.typeId}}," +
                    "{\"key\":\"lily\",\"name\":\"Lily\",\"type\":${ContentType.THEME.typeId}}]}}"
            else "{\"errorCode\":0,\"data\":{\"resourceList\":[]}}"
            // body.length counts chars, which equals the byte count here only because the body is
            // ASCII.
            exchange.sendResponseHeaders(200, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        pointSourceServiceAt(server.url)
        ThemeRepository.themes.value = null // none offered yet in this run
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            awaitTrue { main.binding.floatLayout.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, main.binding.floatLayout.visibility)

            main.binding.floatText.performClick()
            // Robolectric records started intents instead of launching them; nextStartedActivity
            // pops the latest one.
            val opened = shadowOf(main).nextStartedActivity
            assertEquals(ThemeSlideActivity::class.java.name, opened.component!!.className)
            assertEquals("rose", (opened.getSerializableExtra("EXTRA_THEME") as SourceBrief).key)
            // The slide holds both themes in the server's order, not only the one opened.
            assertEquals(listOf("rose", "lily"), ThemeSlideActivity.briefs!!.map { it.key })
        } finally {
            server.stop(0)
            ThemeRepository.themes.value = null // later tests start with no themes offered
            ThemeSlideActivity.briefs = null
        }
    }
}
