package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import com.live.wallpaper.theme.background.launcher.free.service.WidgetUpdaterService

/** Starts WidgetUpdaterService, which keeps the battery and music widgets current. */
object ServiceLauncher {
    @JvmStatic
    fun launch(context: Context) {
        if (WidgetUpdaterService.isRunning) return
        val intent = Intent(context, WidgetUpdaterService::class.java)
        try {
            if (Build.VERSION.SDK_INT >= 26) context.startForegroundService(intent) else context.startService(intent)
        } catch (e: Exception) {
            // A start refused while the app is in the background is retried on the next update.
            e.printStackTrace()
        }
    }
}
