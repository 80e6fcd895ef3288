/*
 * Shows a rate-the-app dialog in one of three layouts chosen by `mode`: tappable animated faces, a
 * star bar, or a text box. It persists how often the dialog was shown and routes a submission
 * either to the Google Play in-app review or store listing, or to `FeedbackActivity`.
 * `onCreateView` resolves every required child view into `RateUsBinding` and returns null if one
 * is missing. It also requests a review flow so that `submitReview` can use `reviewInfo` later.
 * `onViewCreated` wires the listeners for the chosen mode. Callers must set `activity` before the
 * view is created, because `onViewCreated` dismisses the dialog when it is null.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.live.wallpaper.theme.background.launcher.free.activity.FeedbackActivity
import com.obtetix.lib.pag.PagAnimationView
import com.themekit.widgets.themes.R

/**
 * 评论弹窗
 */
class RateUsDialog(): ThemedDialogFragment() {

    /**
     * Static state shared by every instance of the dialog; values stay in memory for the process
     * and are only written back where the code persists them.
     */
    companion object {
        @JvmField
        var flagL: Boolean? = null

        @JvmField
        var flagM: Boolean? = null

        @JvmField
        var flagN: Boolean? = null

        @JvmField
        var flagO: Boolean? = null

        @JvmField
        var flagP: Boolean? = null

        @JvmField
        var flagQ: Boolean? = null

        @JvmField
        var flagR: Boolean? = null

        @JvmField
        var flagS: Boolean? = null

        @JvmField
        var flagT: Boolean? = null

        @JvmField
        var flagU: Boolean? = null

        @JvmField
        var flagV: Boolean? = null

        /** Whether the settings' rate-us entry was clicked ("PREF_KEY_RATE_US_ENTRY_CLICKED"), once known. */
        @JvmField
        var entryClicked: Boolean? = null

        /** Times the dialog was shown ("prefRateUsDialogShowed"); -1 until loaded. */
        @JvmField
        var showCount = -1

        /** True until the first check after install ("PREF_KEY_FIRST_CHECK") has run. */
        @JvmField
        var firstCheck = false

        /**
         * Changes only views whose layout params are `MarginLayoutParams`; any other params type
         * leaves the view untouched.
         */
        @JvmStatic
        fun setTopMargin(topMargin: Int, view: View) {
            val layoutParams = view.layoutParams
            (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.topMargin = topMargin
                // Assigning the params back makes the view request a new layout; mutating
                // `topMargin` alone would not be picked up.
                view.layoutParams = it
            }
        }
    }

    // 来自哪里
    @JvmField var fromPage: String = ""

    // 类型：1 三档表情评分，3 带文本框，其他为星级评分
    @JvmField var mode: Int = 1
    // 决定反馈页状态及按钮文案
    @JvmField var feedbackType: Int = -1

    /**
     * The star mode resets this to 5 on each view creation, and the rating bar listener overwrites
     * it when the user changes stars.
     */
    @JvmField var rating: Float = 5f

    /**
     * Assigned in `onCreateView` only after every required view is found; reading it earlier
     * throws `UninitializedPropertyAccessException`.
     */
    lateinit var binding: RateUsBinding

    var reviewManager: ReviewManager? = null
    /**
     * `submitReview` uses the in-app review only when this, `reviewManager` and `activity` are all
     * non-null.
     */
    @JvmField var reviewInfo: ReviewInfo? = null
    /**
     * Set by the caller. When it is null, `onViewCreated` dismisses the dialog, and
     * `saveRateResult` and `handleSubmit` return without doing anything.
     */
    @JvmField
    var activity: Activity? = null
    @JvmField var callback: ActivityCallbacks? = null
    /**
     * Filled only in mode 3; `resetStyleViews` builds its own group and does not store it here.
     */
    var style3Views: RateUsStyle3Views? = null

    /**
     * Builds the text-box view group from `binding` and hides all of it with a zero card margin,
     * so the emoji and star modes show none of it.
     */
    fun resetStyleViews() {
        val style3Views = AppConfig.resources.buildSettings(binding)

        style3Views.container.visibility = View.GONE
        style3Views.style3Layout.visibility = View.GONE
        style3Views.style2Layout.visibility = View.GONE
        setTopMargin(0, style3Views.cardLayout)
    }

    /**
     * Either launches the Play review flow or opens the store listing. It then records the result,
     * notifies the callback and dismisses straight away, without waiting for the flow to complete.
     */
    fun submitReview(context: Context) {
        val activity = activity
        val reviewInfo = reviewInfo
        val reviewManager = reviewManager
        // If `requestReviewFlow` has not finished yet, `reviewInfo` is still null and the user is
        // sent to the store listing instead.
        if (reviewManager != null && reviewInfo != null && activity != null) {
            reviewManager.launchReviewFlow(activity, reviewInfo)
                ?.addOnCompleteListener(TaskCompleteListener(20))
        } else {
            AppUtils4.openPlayStoreListing(context)
        }

        saveRateResult()
        callback?.onDismiss()
        // `dismissAllowingStateLoss` does not throw if the host state has already been saved.
        dismissAllowingStateLoss()
    }

    /**
     * Writes `PREF_KEY_HAVE_RATE_RESULT = true` into the "ad_mediation_prefs" file. Below API 26
     * it goes through `PrefsUtil`; otherwise it uses `SharedPreferences.apply`, which writes to
     * disk asynchronously.
     */
    fun saveRateResult() {
        val context = activity ?: return
        if (Build.VERSION.SDK_INT < 26) {
            val prefsUtil = PrefsUtil.getPrefs("ad_mediation_prefs")
            PrefsUtil.putBoolean(prefsUtil, "PREF_KEY_HAVE_RATE_RESULT", true)
        } else {
            context.applicationContext.getSharedPreferences("ad_mediation_prefs", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("PREF_KEY_HAVE_RATE_RESULT", true)
                .apply()
        }
    }

    /**
     * `buttonText` travels both to the feedback screen and to analytics. A null `activity` returns
     * before anything, including the analytics event.
     */
    fun handleSubmit(buttonText: String, useStoreReview: Boolean) {
        val context = activity ?: return
        if (useStoreReview) {
            submitReview(context)
        } else {
            val isTypeOne = feedbackType == 1
            AppConfig.resources
            // For example, `feedbackType` 1 gives status 2, while 0 or the default -1 gives status
            // 1.
            val feedbackStatus = if (isTypeOne) 2 else 1
            val intent = Intent(context, FeedbackActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("status", feedbackStatus)
                putExtra("status_2", buttonText)
            }
            context.startActivity(intent)
            saveRateResult()
            callback?.onDismiss()
            dismissAllowingStateLoss()
        }
        // Logged after the dialog has already been dismissed in either branch; `mode` is sent as
        // text, so mode 3 becomes "3".
        val bundle = Bundle().apply {
            putString("type", mode.toString())
            putString("from", fromPage)
            putString("btn", buttonText)
        }
        AnalyticsLogger.logWithBundle(bundle, "A_RateUs_Submit_onClick")
    }

    /**
     * Rewinds all three face animations to frame 0 and reveals the subtitle and submit button that
     * mode 1 starts hidden. The texts are chosen by `feedbackType`: 0 gives rate_us_1/ask_help, 1
     * gives rate_us_2/share_txt, and anything else gives rate_us_3/submit.
     */
    fun updateButtonTexts() {
        binding.style1Bad.stop()
        binding.style1Good.stop()
        binding.style1Excellent.stop()
        binding.style1Bad.setProgress(0.0)
        binding.style1Good.setProgress(0.0)
        binding.style1Excellent.setProgress(0.0)
        binding.style1Subtitle.visibility = View.VISIBLE
        binding.style1Submit.visibility = View.VISIBLE

        when (feedbackType) {
            0 -> {
                binding.style1Subtitle.text = resources.getString(R.string.rate_us_1)
                binding.style1Submit.text = resources.getString(R.string.ask_help)
            }
            1 -> {
                binding.style1Subtitle.text = resources.getString(R.string.rate_us_2)
                binding.style1Submit.text = resources.getString(R.string.share_txt)
            }
            else -> {
                binding.style1Subtitle.text = resources.getString(R.string.rate_us_3)
                binding.style1Submit.text = resources.getString(R.string.submit)
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the dialog attaches the returned root itself.
        val root = inflater.inflate(R.layout.dialog_rate_us, container, false)

        // 缺少必需的子视图时记录错误并返回 null
        fun missingView(id: Int): View? {
            ErrorLogger.logError("Missing required view with ID: " + root.resources.getResourceName(id))
            return null
        }

        // An absent view ends creation through `missingView`, but a view of the wrong type throws
        // `ClassCastException` from the `as T?` cast. Several lookups below only check presence
        // and keep nothing.
        val cardLayout = ViewFinder.findChildViewById(R.id.card_layout, root) as CardView? ?: return missingView(R.id.card_layout)
        val clear = ViewFinder.findChildViewById(R.id.clear, root) as ImageView? ?: return missingView(R.id.clear)
        val close = ViewFinder.findChildViewById(R.id.close, root) as ImageView? ?: return missingView(R.id.close)
        ViewFinder.findChildViewById(R.id.content_layout, root) as ConstraintLayout? ?: return missingView(R.id.content_layout)
        val loadingLayout = ViewFinder.findChildViewById(R.id.loading_layout, root) as FrameLayout? ?: return missingView(R.id.loading_layout)
        val sentSuccess = ViewFinder.findChildViewById(R.id.sent_success, root) as ConstraintLayout? ?: return missingView(R.id.sent_success)
        val style1 = ViewFinder.findChildViewById(R.id.style_1, root) as ConstraintLayout? ?: return missingView(R.id.style_1)
        val style1Bad = ViewFinder.findChildViewById(R.id.style_1_bad, root) as PagAnimationView? ?: return missingView(R.id.style_1_bad)
        val style1Email = ViewFinder.findChildViewById(R.id.style_1_email, root) as TextView? ?: return missingView(R.id.style_1_email)
        val style1Excellent = ViewFinder.findChildViewById(R.id.style_1_excellent, root) as PagAnimationView? ?: return missingView(R.id.style_1_excellent)
        val style1Good = ViewFinder.findChildViewById(R.id.style_1_good, root) as PagAnimationView? ?: return missingView(R.id.style_1_good)
        val style1Submit = ViewFinder.findChildViewById(R.id.style_1_submit, root) as TextView? ?: return missingView(R.id.style_1_submit)
        val style1Subtitle = ViewFinder.findChildViewById(R.id.style_1_subtitle, root) as TextView? ?: return missingView(R.id.style_1_subtitle)
        val style1Title = ViewFinder.findChildViewById(R.id.style_1_title, root) as TextView? ?: return missingView(R.id.style_1_title)
        val style2 = ViewFinder.findChildViewById(R.id.style_2, root) as ConstraintLayout? ?: return missingView(R.id.style_2)
        ViewFinder.findChildViewById(R.id.style_2_img, root) as ImageView? ?: return missingView(R.id.style_2_img)
        ViewFinder.findChildViewById(R.id.style_2_rate, root) as RatingBar? ?: return missingView(R.id.style_2_rate)
        val style2Submit = ViewFinder.findChildViewById(R.id.style_2_submit, root) as TextView? ?: return missingView(R.id.style_2_submit)
        val style2Subtitle = ViewFinder.findChildViewById(R.id.style_2_subtitle, root) as TextView? ?: return missingView(R.id.style_2_subtitle)
        val style2Title = ViewFinder.findChildViewById(R.id.style_2_title, root) as TextView? ?: return missingView(R.id.style_2_title)
        val style3 = ViewFinder.findChildViewById(R.id.style_3, root) as ConstraintLayout? ?: return missingView(R.id.style_3)
        val style3Cancel = ViewFinder.findChildViewById(R.id.style_3_cancel, root) as TextView? ?: return missingView(R.id.style_3_cancel)
        val style3Description = ViewFinder.findChildViewById(R.id.style_3_description, root) as EditText? ?: return missingView(R.id.style_3_description)
        val style3Img = ViewFinder.findChildViewById(R.id.style_3_img, root) as ImageView? ?: return missingView(R.id.style_3_img)
        val style3Submit = ViewFinder.findChildViewById(R.id.style_3_submit, root) as TextView? ?: return missingView(R.id.style_3_submit)
        ViewFinder.findChildViewById(R.id.style_3_title, root) as TextView? ?: return missingView(R.id.style_3_title)
        ViewFinder.findChildViewById(R.id.success_subtitle, root) as TextView? ?: return missingView(R.id.success_subtitle)
        ViewFinder.findChildViewById(R.id.success_title, root) as TextView? ?: return missingView(R.id.success_title)
        val textNumber = ViewFinder.findChildViewById(R.id.text_number, root) as TextView? ?: return missingView(R.id.text_number)

        // The layout root must be a `FrameLayout`, or this cast throws.
        binding = RateUsBinding(root as FrameLayout,
            cardLayout,
            clear,
            close,
            loadingLayout,
            sentSuccess,
            style1,
            style1Bad,
            style1Email,
            style1Excellent,
            style1Good,
            style1Submit,
            style1Subtitle,
            style1Title,
            style2,
            style2Submit,
            style2Subtitle,
            style2Title,
            style3,
            style3Cancel,
            style3Description,
            style3Img,
            style3Submit,
            textNumber
        )

        // The transparent window background lets the card's own shape show. `requestFeature`
        // throws once the dialog content has been added, which is why it runs during view
        // creation.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }

        AnalyticsLogger.logEvent("A_RateUs_onCreate")

        // Uses the caller-supplied `activity`; without it no manager exists, and `submitReview`
        // falls back to the store listing.
        activity?.let { activity ->
            // 获取 Google Play 内置评分/评论弹窗 SDK
            reviewManager = ReviewManagerFactory.create(activity)
            // The completion callback is built with this dialog and the tag 2.
            reviewManager?.requestReviewFlow()?.addOnCompleteListener(TaggedCallback(this, 2) as com.google.android.gms.tasks.OnCompleteListener<ReviewInfo>)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (activity == null) {
            dismissAllowingStateLoss()
            return
        }
        // Treats the unloaded value -1 as 0, so the first show stores 1 and a stored 4 becomes 5.
        showCount = maxOf(showCount, 0) + 1
        PrefsHelper.putInt(requireContext(), showCount, "prefRateUsDialogShowed")

        // The close button is wired the same way in every mode.
        binding.close.setOnClickListener(RateUsClickListener(this, 0))
        val context = activity

        if (context != null) {

            // 展示第一种
            if (mode == 1) {
                // Mode 1 hides the star and text-box layouts and resets the text-box group before
                // wiring each face.
                binding.style1.visibility = View.VISIBLE
                binding.style2.visibility = View.GONE
                binding.style3.visibility = View.GONE

                resetStyleViews()
                AppConfig.resources
                binding.style1Title.text = context.getString(R.string.like_app, context.getString(R.string.app_name))
                binding.style1Bad.setOnClickListener(RateUsPairClickListener(this, context))
                binding.style1Good.setOnClickListener(RateUsClickListener(this, 3))
                binding.style1Excellent.setOnClickListener(RateUsClickListener(this, 4))
                binding.style1Email.setOnClickListener(RateUsPairClickListener(context, this))
                binding.style1Submit.setOnClickListener(RateUsClickListener(this, 5))

                // Both stay hidden until a face is chosen; `updateButtonTexts` is what makes them
                // visible again.
                binding.style1Subtitle.visibility = View.GONE
                AppConfig.resources
                binding.style1Submit.visibility = View.GONE
                // The early return keeps the later mode branches from running.
                return
            }

            AppConfig.resources
            // 展示输入框类型
            if (mode == 3) {
                // Kept in the field so this mode's listeners can reach the group; the window is
                // stretched to full screen for the text box.
                val style3Views = AppConfig.resources.buildSettings(binding)
                this@RateUsDialog.style3Views = style3Views
                dialog?.window?.setLayout(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )

                AppConfig.resources

                binding.apply {
                    style1.visibility = View.GONE
                    style2.visibility = View.GONE
                }

                style3Views.apply {
                    container.visibility = View.VISIBLE
                    style2Layout.visibility = View.GONE
                    style3Layout.visibility = View.VISIBLE

                    // Only this mode gets the dimension-based card margin; `resetStyleViews` sets
                    // it back to 0 for the others.
                    setTopMargin(resources.getDimensionPixelSize(R.dimen.rate_us_style_3_card_margin_top), cardLayout)

                    val description = description
                    val counter = counter

                    // Input is capped at 300 characters, and the watcher updates the counter view
                    // as text changes.
                    description.filters = arrayOf(InputFilter.LengthFilter(300))
                    description.inputType = 131073
                    description.addTextChangedListener(RatingTextWatcher(counter, 3))

                    // Cancel is handled with the group itself, submit and clear go to this dialog
                    // with tags 1 and 2, and close uses its own dismiss listener.
                    cancelButton.setOnClickListener(ClickDispatcher4(style3Views, 4))
                    submitButton.setOnClickListener(RateUsClickListener(this@RateUsDialog, 1))
                    clearButton.setOnClickListener(RateUsClickListener(this@RateUsDialog, 2))
                    closeButton.setOnClickListener(DismissClickListener(4))
                }

                return
            }

            AppConfig.resources
            if (mode == 3) {
                resetStyleViews()
                AppConfig.resources
                binding
                return
            }

            // 其他模式：展示星级评分
            binding.style1.visibility = View.GONE
            // Any mode other than 1 and 3 reaches this star-rating layout.
            binding.style2.visibility = View.VISIBLE
            binding.style3.visibility = View.GONE

            resetStyleViews()
            AppConfig.resources
            binding.style2Title.text = context.getString(R.string.experience_us)
            AppConfig.resources
            binding.style2Submit.text = context.getString(R.string.send)
            // 设置评分回调
            AppConfig.resources
            // Looked up from the root because `binding` holds no rating bar; a missing bar just
            // skips the listener.
            val ratingBar = binding.root.findViewById<RatingBar?>(R.id.style_2_rate)
            if (ratingBar != null) {
                ratingBar.setOnRatingBarChangeListener(RatingBarChangeAdapter {
                    rating = it
                })
                ratingBar.rating = 5.0f
            }
            // Set directly as well, so `rating` is 5 even when the bar is missing or no change
            // callback fires.
            rating = 5.0f
            // The send button reports to this dialog with tag 6, and `rating` holds the current
            // stars at that moment.
            binding.style2Submit.setOnClickListener(RateUsClickListener(this, 6))
        }
    }

}
