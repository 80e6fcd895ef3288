/*
 * Shows a dialog whose title, subtitle and preview depend on featureType and dialogMode, filled
 * from fields set on the instance before it is shown. onCreateView looks up every required view
 * and builds the binding, or logs the first absent one and returns no view. onViewCreated then
 * fills the text, the previews and the click handlers. In UNLOCK_ONCE mode the action button shows
 * a countdown label, whose timer, flags and text resetCountdown resets and onDestroyView stops.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.live.wallpaper.theme.background.launcher.free.view.GradientBackgroundView
import com.elbelix.plugin.views.RoundedCornerImageView
import com.themekit.widgets.themes.R

class AdUnlockDialogFragment : ThemedDialogFragment() {

    /**
     * Assigned only when onCreateView finds every view; otherwise it stays uninitialized, which
     * resetCountdown checks with isInitialized before touching it.
     */
    lateinit var binding: DialogAdUnlockBinding
    /**
     * Checked in onViewCreated: a null callback dismisses the dialog at once, before any event is
     * logged or any listener is set.
     */
    @JvmField
    var callback: AdUnlockCallback? = null

    /**
     * Loaded into the preview for most feature types, or into the small widget slot for WIDGET,
     * where widgetUrl fills the large and medium slots.
     */
    var imageUrl: String? = null
    var widgetUrl: String? = null
    var fromWhere: String? = null
    var featureType: FeatureType = FeatureType.DEFAULT
    var dialogMode: DialogMode = DialogMode.LEAVE_COIN

    /**
     * Seconds put on the action label when UNLOCK_ONCE mode calls resetCountdown from
     * onViewCreated, so it must be set before the view is created.
     */
    @JvmField
    var countdownSeconds = 0
    @JvmField
    var isCounting = false
    var isPending = false
    @JvmField
    var countDownTimer: UnlockCountDownTimer? = null

    /**
     * Tags each event with a from parameter: UNLOCK_ONCE gives unlock_once, and every other mode,
     * including the default LEAVE_COIN, gives leave_from_coin.
     */
    fun logEvent(event: String) {
        val from = if (dialogMode == DialogMode.UNLOCK_ONCE) "unlock_once" else "leave_from_coin"
        val bundle = Bundle().apply { putString("from", from) }
        AnalyticsLogger.logEvent(bundle, event)
    }

    fun resetCountdown(seconds: Int) {
        // Returns without change when the fragment is detached or the binding was never built, so
        // callers may invoke it before the view exists or after onCreateView failed.
        if (!isAdded || !::binding.isInitialized) return
        countdownSeconds = seconds
        isCounting = false
        isPending = false
        // Stops any running timer and clears both flags, putting the button back into its enabled
        // idle state; with seconds = 5 the label is the retain-action string formatted with 5.
        countDownTimer?.cancel()
        binding.btnAction.isEnabled = true
        binding.tvAction.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_ad_dialog_white, 0, 0, 0)
        binding.tvAction.text = getString(R.string.ad_unlock_retain_action, seconds)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_ad_unlock, container, false)

        val bg = view.findViewById<ImageView>(R.id.bg)
        val btnAction = view.findViewById<GradientBackgroundView>(R.id.btn_action)
        val btnClose = view.findViewById<ImageView>(R.id.close)
        val mask = view.findViewById<ImageView>(R.id.mask)
        val preview = view.findViewById<RoundedCornerImageView>(R.id.preview)
        val subTitle = view.findViewById<TextView>(R.id.sub_title)
        val title = view.findViewById<TextView>(R.id.title)
        val tvAction = view.findViewById<TextView>(R.id.tv_action)
        val widgetLarge = view.findViewById<RoundedCornerImageView>(R.id.widget_large)
        val widgetLayout = view.findViewById<ConstraintLayout>(R.id.widget_layout)
        val widgetMedium = view.findViewById<RoundedCornerImageView>(R.id.widget_medium)
        val widgetSmall = view.findViewById<RoundedCornerImageView>(R.id.widget_small)
        // On failure the when below reports only the first missing id, in the same order as this
        // check: if both title and mask are absent, mask is logged. Returning null leaves binding
        // unassigned.
        return if (bg == null || btnAction == null || btnClose == null || mask == null || preview == null || subTitle == null
            || title == null || tvAction == null || widgetLarge == null
            || widgetLayout == null || widgetMedium == null || widgetSmall == null
        ) {
            val resourceId = when {
                bg == null -> R.id.bg
                btnAction == null -> R.id.btn_action
                btnClose == null -> R.id.close
                mask == null -> R.id.mask
                preview == null -> R.id.preview
                subTitle == null -> R.id.sub_title
                title == null -> R.id.title
                tvAction == null -> R.id.tv_action
                widgetLarge == null -> R.id.widget_large
                widgetLayout == null -> R.id.widget_layout
                widgetMedium == null -> R.id.widget_medium
                else -> R.id.widget_small
            }
            val resourceName = view.resources.getResourceName(resourceId)
            ErrorLogger.error("Missing required view with ID: " + resourceName)
            null
        } else {
            // The root view must itself be a ConstraintLayout, or this cast throws.
            binding = DialogAdUnlockBinding(
                rootView = view as ConstraintLayout,
                btnAction = btnAction,
                close = btnClose,
                mask = mask,
                preview = preview,
                subTitle = subTitle,
                title = title,
                tvAction = tvAction,
                widgetLarge = widgetLarge,
                widgetLayout = widgetLayout,
                widgetMedium = widgetMedium,
                widgetSmall = widgetSmall,
            )
            // The window is styled only on success and is skipped when no dialog exists;
            // ColorDrawable(0) gives a fully transparent window background, so only the layout's
            // own drawing shows.
            dialog?.window?.apply {
                setBackgroundDrawable(ColorDrawable(0))
                requestFeature(Window.FEATURE_NO_TITLE)
            }
            binding.rootView
        }
    }

    override fun onDestroyView() {
        // Stops and drops the timer before the views are torn down, so it does not outlive them.
        isCounting = false
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Android calls this only after onCreateView returned a view, so binding is assigned by
        // now.
        if (callback == null) {
            dismissAllowingStateLoss()
            return
        }
        logEvent("A_T_Install_Retain_Popup_show")

        // DEFAULT shares the theme strings. Because this when is an expression, a new FeatureType
        // value will not compile until it gets a branch here.
        val (titleRes, subTitleRes) = when (featureType) {
            FeatureType.DEFAULT,
            FeatureType.THEME -> R.string.ad_unlock_name_theme_title to R.string.ad_unlock_name_theme_body

            FeatureType.ICON,
            FeatureType.CUSTOM_ICON -> R.string.ad_unlock_name_icon_title to R.string.ad_unlock_name_icon_body

            FeatureType.WIDGET,
            FeatureType.CUSTOM_WIDGET -> R.string.ad_unlock_name_widget_title to R.string.ad_unlock_name_widget_body

            FeatureType.WALLPAPER -> R.string.ad_unlock_name_wallpaper_title to R.string.ad_unlock_name_wallpaper_body

            FeatureType.CONTROL -> R.string.ad_unlock_name_control_title to R.string.ad_unlock_name_control_body
        }

        binding.title.text = getString(R.string.ad_unlock_retain_title, getString(titleRes))
        // Only UNLOCK_ONCE uses the second subtitle and primes the countdown label; other modes
        // keep the action text from the layout.
        if (dialogMode == DialogMode.UNLOCK_ONCE) {
            binding.subTitle.text = getString(R.string.ad_unlock_retain_subtitle_two, getString(subTitleRes))
            resetCountdown(countdownSeconds)
        } else {
            binding.subTitle.text = getString(R.string.ad_unlock_retain_subtitle, getString(subTitleRes))
        }

        when (featureType) {
            // WIDGET swaps the single preview for three widget slots, loading widgetUrl into the
            // large and medium slots and imageUrl into the small one.
            FeatureType.WIDGET -> {
                binding.mask.setImageResource(R.drawable.img_leave_widget)
                binding.preview.visibility = View.GONE
                binding.widgetLayout.visibility = View.VISIBLE
                Glide.with(this).load(widgetUrl).into(binding.widgetLarge)
                Glide.with(this).load(imageUrl).into(binding.widgetSmall)
                Glide.with(this).load(widgetUrl).into(binding.widgetMedium)
            }

            // The two DIY types only change the mask image and load nothing into the preview.
            FeatureType.CUSTOM_ICON -> binding.mask.setImageResource(R.drawable.img_leave_diy_icon)
            FeatureType.CUSTOM_WIDGET -> binding.mask.setImageResource(R.drawable.img_leave_diy_widget)
            else -> Glide.with(this).load(imageUrl).into(binding.preview)
        }
        // Both buttons share one listener class, told apart by the index passed along with this
        // fragment.
        binding.close.setOnClickListener(AdUnlockClickListener(this, 0))
        binding.btnAction.setOnClickListener(AdUnlockClickListener(this, 1))
    }
}
