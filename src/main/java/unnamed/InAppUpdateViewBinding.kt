package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.themekit.widgets.themes.R

/**
 * View binding of view_in_app_update, the in-app update banner: clBg the banner (its root),
 * tvTitle the message, ivClose the close button.
 */
class InAppUpdateViewBinding(val root: ConstraintLayout) {
    val clBg: ConstraintLayout = root
    val tvTitle: TextView = root.requireViewById(R.id.tv_title)
    val ivClose: ImageView = root.requireViewById(R.id.iv_close)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): InAppUpdateViewBinding {
            val view = inflater.inflate(R.layout.view_in_app_update, parent, false) as ConstraintLayout
            if (attachToParent) parent?.addView(view)
            return InAppUpdateViewBinding(view)
        }
    }
}
