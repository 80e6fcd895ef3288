/*
 * Companion helpers adjust an item view's menu layout, title, download state and dialogs, and
 * build a MenuConfig from a SettingsSource. Each helper works only on the views or objects passed
 * in, and none of them keeps state between calls.
 */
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

/**
 * Converted to pixels by screen density, so at density 2.0 the icon becomes 60 px per side,
 * truncated by toInt.
 */
private const val MENU_ICON_DP = 30f

abstract class ViewTagger {

    /**
     * Every instance reads the same companion list.
     */
    val modes: List<ContentType> = supportedModes

    companion object {
        val supportedModes: List<ContentType> = listOf(
            ContentType.THEME, ContentType.WIDGET, ContentType.STILL_WALLPAPER,
            ContentType.LIVE_WALLPAPER, ContentType.CONTROL, ContentType.BIG_THEME
        )

        fun adjustMenuLayout(v: View, cl: View, menu: View, f: Boolean) {
            // Without a res_menu icon the method returns before touching anything, so the menu's
            // visibility is left unchanged too.
            val menuIcon = v.findViewById<View>(R.id.res_menu) ?: return
            val divider = v.findViewById<View>(R.id.res_menu_divider)
            // The menu and its divider are hidden together when f is true and shown otherwise.
            menu.visibility = if (f) View.GONE else View.VISIBLE
            divider?.visibility = if (f) View.GONE else View.VISIBLE
            if (f) {
                val lp = menuIcon.layoutParams as ViewGroup.LayoutParams
                lp.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MENU_ICON_DP, menuIcon.context.resources.displayMetrics).toInt()
                lp.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MENU_ICON_DP, menuIcon.context.resources.displayMetrics).toInt()
                menuIcon.layoutParams = lp
                // Center the content horizontally within the parent
                val params = cl.layoutParams as ConstraintLayout.LayoutParams
                params.marginStart = 0
                params.marginEnd = 0
                // Both edges are tied to the parent and the cross-edge constraints are unset, so
                // the 0.5 bias centres cl between the parent's edges.
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                params.endToStart = ConstraintLayout.LayoutParams.UNSET
                params.startToEnd = ConstraintLayout.LayoutParams.UNSET
                params.horizontalBias = 0.5f
                cl.layoutParams = params
            }
        }

        fun setTitleText(v: View, title: String) {
            v as ConstraintLayout
            // missingId records the first required child found absent, in the order end_view,
            // start_view, title. For example, if end_view exists but start_view does not, the
            // exception names start_view.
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
            // An unknown code opens no feedback, but the dialog is still dismissed below.
            FeedbackSupport.findModeByCode(modeCode)?.let { feedbackMode ->
                feedbackMode.submitSource = 1
                ModeDispatcher.openFeedback(activity, mode = feedbackMode)
            }
            dialog.dismiss()
        }

        fun showModeDialog(mode: ContentType, host: FragmentActivity, animate: Boolean) {
            // Only these three modes show a dialog; every other mode does nothing.
            when (mode) {
                ContentType.CONTROL, ContentType.DIY_CONTROL, ContentType.DIY_STATUS_BAR ->
                    ApplySuccessDialog(mode, host, animate).show()
                else -> {}
            }
        }

        /**
         * Always shows the dialog for the status-bar mode.
         */
        fun showStatusBarDialog(tagger: ViewTagger, host: FragmentActivity, animate: Boolean) = showModeDialog(ContentType.DIY_STATUS_BAR, host, animate)

        fun updateDownloadProgress(progress: Int, view: View) {
            view.findViewById<TextView>(R.id.download)?.apply {
                text = "$progress%"
                // 0 is View.VISIBLE. With progress 42, the label reads "42%" and takes no clicks
                // while disabled.
                visibility = 0
                isEnabled = false
            }
            view.findViewById<View>(R.id.apply)?.visibility = View.GONE
        }

        /**
         * Fields are passed by position, so their order must match MenuConfig's constructor.
         */
        fun buildSettings(d: SettingsSource): MenuConfig =
            MenuConfig(d.title, d.detail, d.data, d.name, d.label, d.extra, d.value, d.type, d.state, d.id)
    }
}
