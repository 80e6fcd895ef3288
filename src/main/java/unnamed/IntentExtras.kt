package unnamed

import android.util.Log
import com.live.wallpaper.theme.background.launcher.free.ThemeApplication
import java.io.File
import org.json.JSONArray

/** The directory the app's crash reports are saved in, and their upload. */
object IntentExtras {
    /** The reports directory in the app's cache, made when missing; null when it cannot be made. */
    @JvmStatic
    fun getReportsDir(): File? {
        val dir = File(ThemeApplication.instance.cacheDir, "instrument")
        return if (dir.exists() || dir.mkdirs()) dir else null
    }

    /**
     * Reports go to the analytics SDK's server, which this build has no app id for: nothing is
     * sent and the report files stay where they are.
     */
    @JvmStatic
    fun sendReports(key: String, reports: JSONArray, callback: ReportUploadCallback) {
        Log.d("IntentExtras", "not sending ${reports.length()} $key")
    }
}
