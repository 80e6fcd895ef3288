package com.live.wallpaper.theme.background.launcher.free

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import catalogue.LocalCatalogueServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.openweathermap.LocalForecastServer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.time.Duration

/**
 * The README's start command, not a test of the suite (surefire leaves it out unless named): starts the
 * program under Robolectric as Android would (ThemeApplication, then the launcher StartActivity), follows
 * the screens it opens, and prints what the last one shows; it saves a PNG of it as target/start.png.
 * The servers the program calls are the stand-ins of stubs/catalogue and stubs/weather, started first.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStart {
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        println("application: ${app.javaClass.name}")
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).setClassName(app, "$PACKAGE.activity.StartActivity")
        var shown: Activity? = null
        for (step in 1..4) {
            val next = intent ?: break
            @Suppress("UNCHECKED_CAST")
            val cls = runCatching { Class.forName(next.component!!.className) as Class<out Activity> }.getOrNull()
            if (cls == null) {
                println("screen $step: ${next.component!!.className} is opened, but it is not in the build yet")
                break
            }
            println("screen $step: ${cls.name}")
            val activity = Robolectric.buildActivity(cls, next).setup().get()
            repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
            // The launcher (step 1) waits on its start timers: the clock moves on a second at a time until it hands over.
            var waited = 0
            while (step == 1 && !activity.isFinishing && waited++ < 30) Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            shown = activity
            intent = Shadows.shadowOf(app).nextStartedActivity
        }
        // The servers' answers and the pictures they name land on the screen.
        repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        val root = shown?.window?.decorView ?: return
        println("what it shows:")
        dump(root, 1)
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target").mkdirs()
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("saved target/start.png")
        }
    }

    private fun dump(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        if (id != null || text != null) {
            println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { ": \"$it\"" } ?: ""))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
    }

    companion object {
        const val PACKAGE = "com.live.wallpaper.theme.background.launcher.free"
        private var catalogue: LocalCatalogueServer? = null
        private var forecast: LocalForecastServer? = null

        /** Before the application starts: the catalogue and forecast stand-ins, and the program pointed at them. */
        @BeforeClass @JvmStatic
        fun startServers() {
            catalogue = LocalCatalogueServer().also { System.setProperty(LocalCatalogueServer.PROPERTY, it.url()) }
            forecast = LocalForecastServer().also { System.setProperty(LocalForecastServer.PROPERTY, it.url()) }
            println("catalogue: ${catalogue!!.url()} (data ${catalogue!!.dataDir()}), forecast: ${forecast!!.url()}")
        }

        @AfterClass @JvmStatic
        fun stopServers() {
            catalogue?.stop()
            forecast?.stop()
        }
    }
}
