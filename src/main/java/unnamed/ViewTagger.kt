package unnamed

import android.app.Activity
import android.app.Dialog
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.themekit.widgets.themes.R


abstract class ViewTagger {

    val modes: List<ContentType> = supportedModes

    companion object {
        val supportedModes: List<ContentType> = listOf(
            ContentType.THEME, ContentType.WIDGET, ContentType.STILL_WALLPAPER,
            ContentType.LIVE_WALLPAPER, ContentType.CONTROL, ContentType.BIG_THEME
        )

        fun setTitleText(v: View, title: String) {
            // v must be a ConstraintLayout, or this cast throws before any lookup.
            v as ConstraintLayout
            // Views are checked in the order end_view, start_view, title. missingId always names
            // the first one not found, so the exception points at it.
            var missingId = R.id.end_view
            if (ViewFinder.findChildViewById<View>(R.id.end_view, v) != null) {
                missingId = R.id.start_view
                if (ViewFinder.findChildViewById<View>(R.id.start_view, v) != null) {
                    missingId = R.id.title
                    val titleView = ViewFinder.findChildViewById<View>(R.id.title, v) as TextView?
                    if (titleView != null) {
                        titleView.text = title
                        return
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(missingId))
        }

        fun submitFeedback(dialog: Dialog, activity: Activity, modeCode: String) {
            FeedbackModes.findModeByCode(modeCode)?.let { feedbackMode ->
                feedbackMode.submitSource = 1
                Activities.openFeedback(activity, null, feedbackMode, null, 10)
            }
            // The dialog closes even when the code matches no feedback mode.
            dialog.dismiss()
        }

        fun showModeDialog(mode: ContentType, host: FragmentActivity, animate: Boolean) {
            when (mode) {
                // Every other mode shows no dialog.
                ContentType.CONTROL, ContentType.DIY_CONTROL, ContentType.DIY_STATUS_BAR ->
                    ThemeDialog(mode, host, animate).show()
                else -> {}
            }
        }

        fun showStatusBarDialog(tagger: ViewTagger, host: FragmentActivity, animate: Boolean) = showModeDialog(ContentType.DIY_STATUS_BAR, host, animate)

        fun updateDownloadProgress(progress: Int, view: View) {
            view.findViewById<TextView>(R.id.download)?.apply {
                // The value is shown as given, with no clamping: 42 becomes "42%".
                text = "$progress%"
                visibility = 0
                isEnabled = false
            }
            view.findViewById<View>(R.id.apply)?.visibility = 8
        }

        fun buildSettings(d: SettingsSource): MenuConfig =
            MenuConfig(d.title, d.detail, d.data, d.name, d.label, d.extra, d.value, d.type, d.state, d.id)
    }
}
