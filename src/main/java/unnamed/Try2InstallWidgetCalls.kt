package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ad.mediation.sdk.ui.AdNewMediumBannerView
import com.live.wallpaper.theme.background.launcher.free.activity.Try2InstallWidgetActivity
import com.live.wallpaper.theme.background.launcher.free.model.WidgetDetailItem
import com.themekit.widgets.themes.R
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** The pet widget's item on the install result screen: the container its pet is shown in. */
class Try2WidgetItemBinding(val root: FrameLayout) {
    val container: FrameLayout = root.requireViewById(R.id.container)
}

/**
 * View binding of activity_try2, the widget install result screen: the header with the close
 * button, the title, one preview a widget size (preview1..3) or the pet widget's item, the progress
 * while the install runs, the install button and the banner ad.
 */
class ActivityTry2Binding(val root: LinearLayout) {
    val headerLayout: FrameLayout = root.requireViewById(R.id.header_layout)
    val closeButton: TextView = root.requireViewById(R.id.close_button)
    val title: TextView = root.requireViewById(R.id.title)
    val preview1: ImageView = root.requireViewById(R.id.preview1)
    val preview2: ImageView = root.requireViewById(R.id.preview2)
    val preview3: ImageView = root.requireViewById(R.id.preview3)
    val widgetItem: Try2WidgetItemBinding = Try2WidgetItemBinding(root.requireViewById(R.id.widget_item))
    val progressBar: ProgressBar = root.requireViewById(R.id.progress_bar)
    val installButton: TextView = root.requireViewById(R.id.install_button)
    val adView: AdNewMediumBannerView = root.requireViewById(R.id.ad_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityTry2Binding =
            ActivityTry2Binding(inflater.inflate(R.layout.activity_try2, null, false) as LinearLayout)
    }
}

/** Back on the install result screen, once the ads have started: the screen closes (kind is kept from the caller). */
class BackPressListener(@JvmField val activity: Try2InstallWidgetActivity, @JvmField val kind: Int) : FinishListener {
    override fun onAdFinished() {
        activity.finish()
    }
}

/**
 * Waits on the ads' start state for a back press made before the ads had started: the first true
 * value stops the waiting and hands the press on (extra and kind are kept from the caller).
 */
class AdCallbackWrapper(
    @JvmField val listener: FinishListener,
    @JvmField val extra: Any?,
    @JvmField val owner: LifecycleOwner,
    @JvmField val kind: Int
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value == true) {
            AdManagerHolder.status.removeObserver(this)
            listener.onAdFinished()
        }
    }
}

/** An update needs no pin: after its delay the install progress is hidden (kind is kept from the caller). */
class DelayedRunnable(@JvmField val activity: Try2InstallWidgetActivity, @JvmField val kind: Int) : Runnable {
    override fun run() {
        activity.binding.progressBar.visibility = View.GONE
    }
}

/**
 * The launcher has placed the widget the screen asked it to pin: the progress is hidden and the
 * install counts as done (kind is kept from the caller).
 */
class PinnedCallback(@JvmField val activity: Try2InstallWidgetActivity, @JvmField val kind: Int) : WidgetPinCallback {
    override fun onWidgetPinned(appWidgetId: Int, key: String?) {
        activity.pinRequested = true
        activity.binding.progressBar.visibility = View.GONE
        activity.viewReady = true
        activity.reportInstallSuccess()
        AnalyticsLogger.logEvent("A_Try2InstallW_InstallSuccess")
    }
}

/**
 * The install result screen's clicks. 0: the header takes its clicks, so they don't reach the
 * views under it. 1: close, as back. 2: install asks the launcher to pin the widget again.
 */
class ViewClickListener(@JvmField val activity: Try2InstallWidgetActivity, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {}
            1 -> activity.onBackPressed()
            else -> WidgetUtils.requestPinWidget(activity, activity.myWidget)
        }
    }
}

/**
 * The pet widget's load: its key names the pet (packageName) and the pet's record (className).
 * The pet's key is kept for the success event, the pet item shows, and the data counts as ready.
 */
class WidgetLoadTask(
    @JvmField val packageName: Ref.ObjectRef<String>,
    @JvmField val className: String,
    @JvmField val item: WidgetDetailItem,
    @JvmField val activity: Try2InstallWidgetActivity,
    @JvmField val completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        activity.petKey = packageName.element
        activity.binding.widgetItem.container.visibility = View.VISIBLE
        activity.dataReady = true
        activity.reportInstallSuccess()
        return Unit
    }
}
