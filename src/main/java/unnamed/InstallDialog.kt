package unnamed

import android.app.Dialog
import android.app.WallpaperManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.themekit.widgets.themes.R

/**
 * Asks where to set the wallpaper. A choice closes the dialog and hands the listener the
 * WallpaperManager flag (FLAG_SYSTEM home, FLAG_LOCK lock, both flags for both) with the choice's
 * name; cancel only closes.
 */
class InstallDialog(
    context: Context,
    val activity: FragmentActivity,
    private val listener: AdEventListener,
) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_install)
        findViewById<View>(R.id.install_cancel)!!.setOnClickListener(ClickDispatcher3(this, 9))
        onChoice(R.id.install_home, WallpaperManager.FLAG_SYSTEM, "home")
        onChoice(R.id.install_lock, WallpaperManager.FLAG_LOCK, "lock")
        onChoice(R.id.install_both, WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK, "both")
    }

    private fun onChoice(id: Int, flag: Int, name: String) {
        findViewById<View>(id)!!.setOnClickListener {
            dismiss()
            listener.onSaveResult(flag, name)
        }
    }
}
