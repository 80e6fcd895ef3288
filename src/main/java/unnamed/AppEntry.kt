package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView

/** An installed app in the app pickers: its package and the key an icon item stores for it. */
class AppEntry(@JvmField val packageName: String, @JvmField val appKey: String)

/** Binds an app's icon, once loaded off the main thread, into its row. */
fun interface AppIconHolder {
    fun bindIcon(view: ImageView, app: AppEntry, icon: Drawable?, position: Int)
}
