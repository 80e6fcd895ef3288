package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import com.live.wallpaper.theme.background.launcher.free.activity.FeedbackActivity

/**
 * The rate dialog's sad face (dialog first), which asks what went wrong, and its email link
 * (context first), which opens the feedback page.
 */
class RateUsPairClickListener private constructor(
    @JvmField val dialog: RateUsDialog,
    @JvmField val context: Context,
    @JvmField val kind: Int
) : View.OnClickListener {
    constructor(dialog: RateUsDialog, context: Context) : this(dialog, context, 0)
    constructor(context: Context, dialog: RateUsDialog) : this(dialog, context, 1)

    override fun onClick(v: View?) {
        if (kind == 0) {
            dialog.feedbackType = 0
            dialog.updateButtonTexts()
            dialog.binding.style1Bad.play()
            return
        }
        context.startActivity(Intent(context, FeedbackActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("status", 1))
        dialog.saveRateResult()
        dialog.callback?.onDismiss()
        dialog.dismissAllowingStateLoss()
    }
}
