package unnamed

import android.media.MediaMetadata
import android.view.View
import android.widget.TextView
import com.elbelix.widget.wallpaper.centercontroller.views.CenterControllerView
import com.elbelix.widget.wallpaper.centercontroller.views.HomeCenterControllerView

/**
 * Posted control centre steps, picked by kind. 19: apply the session's metadata; 20: a details
 * panel finished shrinking, so it hides and the home panel returns (with a deferred edit guide);
 * 21: the toast slides back up and hides; 22: a details panel finished growing and settles at full size.
 */
class ViewRunnable(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {
    /** A posted layout pass of one view: kind 0 a media view, 1 its container (MediaUtilsExtra). */
    constructor(view: View, kind: Int) : this(kind, view, null)

    override fun run() {
        when (kind) {
            0, 1 -> (first as View).requestLayout()
            19 -> (first as CenterControllerView).updateMetadata(second as MediaMetadata?)
            20 -> {
                val panel = first as View
                val view = second as CenterControllerView
                panel.visibility = View.GONE
                panel.scaleX = 1f
                panel.scaleY = 1f
                val home = view.binding.homeController as HomeCenterControllerView
                home.visibility = View.VISIBLE
                home.onReturnFromDetails()
                if (view.pendingGuideCheck) {
                    view.pendingGuideCheck = false
                    view.showEditGuide()
                }
            }
            22 -> {
                // A details panel finished growing from its control (MultiHandler.showDetailsView):
                // the panel of that type settles at full size.
                val view = second as CenterControllerView
                val panel: View? = when (first as DetailsType) {
                    DetailsType.BRIGHTNESS -> view.brightnessDetailsView
                    DetailsType.VOLUME -> view.volumeDetailsView
                    DetailsType.NETWORK -> view.networkDetailsView
                    DetailsType.MUSIC -> view.musicDetailsView
                }
                panel?.scaleX = 1f
                panel?.scaleY = 1f
            }
            else -> {
                val toast = first as TextView
                toast.animate().translationY(-250f).setDuration(300).withEndAction { toast.visibility = View.GONE }.start()
            }
        }
    }
}
