/*
 * Shows a dialog offering to unlock a premium item by watching an ad. onCreateView inflates the
 * layout and binds its views, and onViewCreated picks the preview image and analytics tag from
 * resType and wires the close and unlock buttons. startUnlock falls back from a reward ad to an
 * interstitial to a local countdown. onStop cancels any countdown and restores the button, so
 * leaving mid-unlock lets the user try again; source and resModel must be set before the view is
 * created.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.themekit.widgets.themes.R
import com.themekit.widgets.themes.databinding.DialogVipResUnlockBinding

class VipUnlockDialog : ThemedDialogFragment() {
    /**
     * Set only on startUnlock's countdown path; onStop and each new countdown cancel and clear it,
     * so at most one timer is held.
     */
    var countDownTimer: DelayedActionTimer? = null
    var source: SourceBrief? = null
    @JvmField
    var resModel: TypedDelegate? = null
    var listener: (() -> Unit)? = null
    lateinit var binding: DialogVipResUnlockBinding
    /**
     * Selects the analytics tag and which preview view is used in onViewCreated; defaults to
     * THEME.
     */
    var resType = ContentType.THEME
    /**
     * Filled in onViewCreated, then appended to the ad placement names in startUnlock.
     */
    var sourceTag = ""

    override fun onCreateView(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?
    ): View? {
        val inflate = layoutInflater.inflate(
            R.layout.dialog_vip_res_unlock, viewGroup, false
        )
        // Looks up every child view; missingId holds the id checked last when one is absent
        var missingId = R.id.ad_btn
        // The first lookup that finds nothing leaves this block early, skipping to the error
        // report with missingId naming that view.
        run {
            val adBtn = ViewFinder.findById(R.id.ad_btn, inflate) as TextView? ?: return@run
            missingId = R.id.ad_icon
            val adIcon = ViewFinder.findById(R.id.ad_icon, inflate) as ImageView? ?: return@run
            missingId = R.id.bg_btn
            val bgBtn = ViewFinder.findById(R.id.bg_btn, inflate) ?: return@run
            missingId = R.id.bigtheme_res_img
            val bigthemeResImg = ViewFinder.findById(R.id.bigtheme_res_img, inflate) as ImageView? ?: return@run
            missingId = R.id.close
            val close = ViewFinder.findById(R.id.close, inflate) as ImageView? ?: return@run
            missingId = R.id.content_layout
            // content_layout and preview_layout are only checked for presence; the binding does
            // not take them.
            ViewFinder.findById(R.id.content_layout, inflate) as CardView? ?: return@run
            missingId = R.id.preview_layout
            ViewFinder.findById(R.id.preview_layout, inflate) as ConstraintLayout? ?: return@run
            missingId = R.id.progress
            val progress = ViewFinder.findById(R.id.progress, inflate) as ProgressBar? ?: return@run
            missingId = R.id.res_img
            val resImg = ViewFinder.findById(R.id.res_img, inflate) as ImageView? ?: return@run
            missingId = R.id.widget_res_img
            val widgetResImg = ViewFinder.findById(R.id.widget_res_img, inflate) as ImageView? ?: return@run
            binding = DialogVipResUnlockBinding(
                inflate as ConstraintLayout, adBtn, adIcon, bgBtn, bigthemeResImg, close,
                progress, resImg, widgetResImg
            )
            // requestFeature only takes effect before the window's content is set, which is why
            // the window is set up here.
            dialog?.window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                requestFeature(Window.FEATURE_NO_TITLE)
            }
            return binding.root as ConstraintLayout
        }
        // Reached only when a lookup failed; the view's resource name goes into the message and no
        // view is returned.
        BindingErrors.missingView("Missing required view with ID: ".plus(inflate.resources.getResourceName(missingId)))
        return null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Missing data dismisses the dialog, but the method still continues to set up the views.
        if (this.source == null || resModel == null) {
            dismissAllowingStateLoss()
        }
        // When detached, no listeners are wired and no image is loaded.
        val activity = activity ?: return
        (binding.close as ImageView).setOnClickListener(VipDialogClickListener(this, 0))
        // ContentType ordinals that carry their own analytics tag
        sourceTag = when (resType.ordinal) {
            // e.g. ordinals 12 and 15 both log "wallpaper"; any ordinal not listed logs "theme".
            12, 15 -> "wallpaper"
            13 -> "icon"
            14 -> "widget"
            19 -> "control"
            else -> "theme"
        }
        AnalyticsLogger.logEvent(Bundle().apply { putString("from", sourceTag) }, "A_VipPopup_onCreate")
        // All three image views are hidden first so only the chosen one shows: widget_res_img with
        // 16dp corners for widgets, bigtheme_res_img with 12dp for big themes, res_img with 16dp
        // for everything else.
        if (resType == ContentType.WIDGET || resType == ContentType.BIG_THEME) {
            (binding.resImg as ImageView).visibility = View.GONE
            (binding.widgetResImg as ImageView).visibility = View.GONE
            (binding.bigthemeResImg as ImageView).visibility = View.GONE
            val targetView =
                (if (resType == ContentType.WIDGET) binding.widgetResImg else binding.bigthemeResImg) as ImageView
            val dp = if (resType == ContentType.WIDGET) 16 else 12
            targetView.visibility = View.VISIBLE
            // Converts dp to pixels with the display density, e.g. 12dp at density 3.0 gives 36
            // px, truncated to Int.
            val px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), activity.resources.displayMetrics
            ).toInt()
            // Glide.with(this) ties the load to the fragment's lifecycle, so it stops when the
            // fragment is destroyed.
            Glide.with(this).load(source?.getPreview()).transform(
                FitCenter(), RoundedCorners(px)
            ).into(targetView)
        } else {
            (binding.resImg as ImageView).visibility = View.VISIBLE
            (binding.widgetResImg as ImageView).visibility = View.GONE
            (binding.bigthemeResImg as ImageView).visibility = View.GONE
            val px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16f, activity.resources.displayMetrics
            ).toInt()
            Glide.with(this).load(source?.getPreview()).transform(
                FitCenter(), RoundedCorners(px)
            ).into(binding.resImg as ImageView)
        }
        (binding.bgBtn as View).setOnClickListener(VipDialogClickListener(this, 1))
    }

    override fun onStop() {
        super.onStop()
        // When detached, the timer keeps running and the views are left as they are.
        activity ?: return
        // Cancelling here stops the countdown once the dialog is no longer visible; the steps
        // below restore the ad label and re-enable the button so startUnlock can run again.
        countDownTimer?.cancel()
        countDownTimer = null
        (binding.adBtn as TextView).visibility = View.VISIBLE
        (binding.adIcon as ImageView).visibility = View.VISIBLE
        (binding.progress as ProgressBar).visibility = View.GONE
        (binding.bgBtn as View).isEnabled = true
    }

    /**
     * Tries in order: a reward ad when one is ready, an icon-click ad when an interstitial is
     * ready, otherwise a countdown with the progress bar. The button stays disabled until onStop
     * re-enables it.
     */
    fun startUnlock() {
        // Detached means no ad, no timer and the button stays enabled.
        val activity = activity ?: return
        (binding.bgBtn as View).isEnabled = false
        (binding.adBtn as TextView).visibility = View.VISIBLE
        (binding.adIcon as ImageView).visibility = View.VISIBLE
        (binding.progress as ProgressBar).visibility = View.GONE
        // Reward ads take priority; the placement name carries the tag, e.g. "vip_unlock_widget".
        if (AdMediationManager.getInstance(activity).rewardCoordinator.isReady()) {
            AdHelper.showRewardAd(
                activity, AdCallbackTask2(12, this, activity), "vip_unlock_$sourceTag"
            )
            return
        }
        if (AdMediationManager.getInstance(activity).interCoordinator.isReady()) {
            AdHelper.`showIconClickAd$default`(
                activity, "vip_unlock_$sourceTag", TaggedCallback(this, 24), 10
            )
            return
        }
        (binding.adBtn as TextView).visibility = View.GONE
        (binding.adIcon as ImageView).visibility = View.GONE
        (binding.progress as ProgressBar).visibility = View.VISIBLE
        // Returning here leaves the progress bar showing and the button disabled until onStop.
        val currentActivity = this.activity ?: return
        // Any earlier timer is cancelled before a new one is made, so repeated taps cannot stack
        // countdowns.
        countDownTimer?.cancel()
        countDownTimer = null
        countDownTimer = DelayedActionTimer(currentActivity, this)
        countDownTimer?.start()
    }
}
