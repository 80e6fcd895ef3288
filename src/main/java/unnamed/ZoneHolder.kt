package unnamed

import android.view.View

/** An ad zone registered for a view: bound to the view, then shown in it. */
interface ZoneHolder {
    fun bind(view: View, config: ZoneConfig)

    fun show(view: View, config: ZoneConfig, onShown: Runnable?, onComplete: Runnable?, animate: Boolean)
}
