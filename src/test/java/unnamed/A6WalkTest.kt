package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.live.wallpaper.theme.background.launcher.free.activity.MainActivity
import com.sun.net.httpserver.HttpServer
import com.themekit.widgets.themes.R
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.time.Duration
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// TEMPORARY walk of the main screen's tabs (helper a6); deleted after.
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class A6WalkTest {
    companion object {
        private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

        @BeforeClass @JvmStatic
        fun startServer() {
            server.createContext("/") { exchange ->
                val path = exchange.requestURI.path
                val q = exchange.requestURI.query ?: ""
                println("SERVER $path?$q")
                val body = when {
                    path.endsWith("category/list") -> "{\"errorCode\":0,\"data\":{\"categoryList\":[{\"key\":\"sky\",\"name\":\"Sky\",\"type\":1},{\"key\":\"sea\",\"name\":\"Sea\",\"type\":1}]}}"
                    path.endsWith("resource/list") -> "{\"errorCode\":0,\"data\":{\"resourceList\":[{\"key\":\"k1\",\"name\":\"One\",\"type\":1,\"thumb\":\"http://127.0.0.1:1/x.png\"},{\"key\":\"k2\",\"name\":\"Two\",\"type\":1}]}}"
                    else -> "{\"errorCode\":1}"
                }
                exchange.sendResponseHeaders(200, body.length.toLong())
                exchange.responseBody.use { it.write(body.toByteArray()) }
            }
            server.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop(0)
    }

    @Before
    fun pointTheServiceHere() {
        val service = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(SourceService::class.java)
        val lazy = ApiProvider::class.java.getDeclaredField("sourceService\$delegate").apply { isAccessible = true }.get(null)
        lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, service)
    }

    private fun idle() {
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
    }

    private fun dump(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        val extra = if (view is TabLayout) " tabs=${view.tabCount} [" + (0 until view.tabCount).joinToString { i -> val t = view.getTabAt(i)!!; "'${t.text}' cv=${t.customView?.let { c -> (c.findViewById<TextView>(R.id.title) ?: c as? TextView)?.text }}" } + "]" else ""
        if (id != null || text != null || extra.isNotEmpty()) {
            println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { ": \"$it\"" } ?: "") + extra)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
    }

    private fun shot(main: android.app.Activity, name: String) {
        val root = main.window.decorView
        if (root.width <= 0) return
        val bitmap = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        java.io.File("target").mkdirs()
        java.io.File("target/$name.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun walk() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val nav = main.findViewById<BottomNavigationView>(R.id.navView)!!
        for (tab in listOf(R.id.main, R.id.tabIcon, R.id.tabWallpaper, R.id.tabWidget)) {
            println("=== TAB ${main.resources.getResourceEntryName(tab)}")
            try {
                nav.selectedItemId = tab
                idle()
                dump(main.findViewById<View>(R.id.nav_host_container)!!, 1)
                shot(main, "tab_" + main.resources.getResourceEntryName(tab))
                for (id in listOf("tabs", "diy", "guide", "permissions", "stillTab", "liveTab", "aiButton", "titleView", "downloadHintBubble")) {
                    val rid = main.resources.getIdentifier(id, "id", main.packageName)
                    val v = main.findViewById<View>(R.id.nav_host_container)!!.findViewById<View>(rid) ?: continue
                    if (!v.isShown) continue
                    try {
                        val clicked = v.performClick()
                        idle()
                        val next = shadowOf(main).nextStartedActivity
                        val dlg = org.robolectric.shadows.ShadowDialog.getLatestDialog()
                        println("CLICK $id handled=$clicked -> ${next?.component?.className} dialog=${dlg?.javaClass?.name} showing=${dlg?.isShowing}")
                        dlg?.dismiss()
                        val frags = main.supportFragmentManager.fragments.map { it.javaClass.simpleName }
                        println("   fragments=$frags")
                    } catch (t: Throwable) { println("CRASH click $id: $t"); t.printStackTrace(System.out) }
                }
            } catch (t: Throwable) {
                println("CRASH on tab: $t"); t.printStackTrace(System.out)
            }
        }
        for (dest in listOf(R.id.tabControl)) {
            println("=== DEST ${main.resources.getResourceEntryName(dest)}")
            try {
                NavHelper.getNavController(main).navigate(dest)
                idle()
                dump(main.findViewById<View>(R.id.nav_host_container)!!, 1)
            } catch (t: Throwable) {
                println("CRASH on dest: $t"); t.printStackTrace(System.out)
            }
        }
    }
}
