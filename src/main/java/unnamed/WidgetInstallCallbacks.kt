package unnamed

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetInstallActivity
import com.live.wallpaper.theme.background.launcher.free.model.WidgetItem
import com.themekit.widgets.themes.R
import kotlinx.coroutines.launch

/** A screen that offers the watermark unlock. */
interface WatermarkHost

/** The widget install screen's widget: its previews, one per size (preview file, else its URL). */
class WidgetDataSource(val activity: WidgetInstallActivity, val key: String) {
    fun loadPreviews(): Map<Int, String> {
        val item = activity.myWidget.createWidgetItem(activity).first as WidgetItem?
        val previews = LinkedHashMap<Int, String>()
        item?.list?.forEach { detail ->
            val preview = detail.preview?.path ?: detail.previewUrl
            if (preview != null) previews[detail.size] = preview
        }
        return previews
    }
}

/** The pages of the widget install screen: one preview picture each. */
class WidgetPreviewPagerAdapter(val previews: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = previews.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val image = ImageView(parent.context)
        image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        return object : RecyclerView.ViewHolder(image) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val image = holder.itemView as ImageView
        Glide.with(image).load(previews[position]).into(image)
    }
}

/**
 * The widget install screen's observers by kind; each change redraws the watermark state and the
 * buttons. 0 and 2: a watermark record (the watermark was dealt with); 1: the widget's unlock
 * record; 3: a purchase; 4: the premium state; 5: the theme's unlock record; 6: the theme's widget
 * tab record.
 */
class WidgetInstallDataHandler(val activity: WidgetInstallActivity, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0, 2 -> activity.watermarkLocked = value != null
            1 -> activity.adUnlocked = value != null
            3 -> activity.purchaseDone = value == true
            4 -> activity.isVip = value == true
            5 -> activity.isUnlocked = value != null
            else -> if (value != null) activity.isUnlocked = true
        }
        activity.updateWatermarkState()
        activity.updateButtonVisibility()
        return Unit
    }
}

/** Hears the launcher's answer to the widget install screen's pin request. */
class ActivityCallbackHolder(val activity: WidgetInstallActivity, val callback: ActivityHostCallback) : WidgetPinCallback {
    override fun onWidgetPinned(appWidgetId: Int, key: String?) = callback.onPinned(appWidgetId, key)
}

/** The widget was placed (kind 11): the screen says so, records the success and closes. */
class ActivityHostCallback(val activity: WidgetInstallActivity, val kind: Int) {
    @Suppress("UNUSED_PARAMETER")
    fun onPinned(appWidgetId: Int, key: String?) {
        if (activity.isFinishing || activity.isDestroyed) return
        Toast.makeText(activity, R.string.install_widget_success, Toast.LENGTH_LONG).show()
        activity.styleSelected = true
        activity.trackPetWidgetSuccess()
        AnalyticsLogger.logEvent("A_Wi_Install_InstallSuccess")
        activity.finish()
    }
}

/** Leaves the screen once the back interstitial is over (kind 5). */
class BackActionCallback(val activity: Activity, val kind: Int) : LifecycleListener {
    override fun onAdFinished() {
        activity.finish()
    }
}

/**
 * The widget install screen's unlock after an ad (kind 6): with the watermark offer the reward takes
 * the watermark off, otherwise the widget is unlocked; the buttons come back either way.
 */
class RewardResultHandler(val activity: WidgetInstallActivity, val unlockWithWatermark: Boolean, val kind: Int) : Runnable {
    override fun run() {
        if (activity.isFinishing || activity.isDestroyed) return
        if (unlockWithWatermark) {
            activity.rewardEarned = true
            activity.updateWatermarkState()
            activity.updateButtonVisibility()
        } else {
            activity.lifecycleScope.launch { activity.awaitReward() }
        }
        activity.setUnlockButtonsEnabled(true)
    }
}

/** A rewarded ad for an unlock (kind 15): the reward runs onReward once the ad is closed; no reward gives the buttons back. */
class RewardAdCallback(val kind: Int, val onReward: Runnable, val activity: WidgetInstallActivity) : AdCallback() {
    private var rewarded = false

    override fun onRewarded() {
        rewarded = true
    }

    override fun onAdDismissed() {
        if (rewarded) onReward.run() else activity.setUnlockButtonsEnabled(true)
    }

    override fun onShowFailed(message: String) {
        activity.setUnlockButtonsEnabled(true)
    }
}

/** An interstitial shown in place of a rewarded ad (kind 28): once it is over, onReward runs. */
class InterstitialRewardCallback(val kind: Int, val onReward: Runnable, val activity: WidgetInstallActivity) : LifecycleListener {
    override fun onAdFinished() {
        onReward.run()
    }
}

/** The watermark dialog's watch button (kind 22): shows the unlock ad that takes the watermark off. */
class WatermarkDialogCallback(val activity: WidgetInstallActivity, val kind: Int) : WatermarkUnlockCallback {
    override fun onClickWatch() {
        activity.showUnlockAd(true, true)
    }
}
