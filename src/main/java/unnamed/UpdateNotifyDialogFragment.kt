/*
 * Shows the update notice dialog. onCreateView inflates dialog_notifty_update, requires five
 * children and keeps the root plus three of them in a FavoriteResViews. It also gives the dialog
 * window a transparent background. If any child is missing, it logs the first missing id and
 * returns null. onViewCreated sets the title text and attaches click handlers to two of the bound
 * views.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.themekit.widgets.themes.R

class UpdateNotifyDialogFragment : ThemedDialogFragment() {

    lateinit var binding: FavoriteResViews

    override fun onCreateView(
        inflater: LayoutInflater, 
        container: ViewGroup?, 
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated detached; the fragment manager adds it to a non-null container.
        val view: View = inflater.inflate(R.layout.dialog_notifty_update, container, false)
        // id of the first required child that could not be found
        var missingId = R.id.icon
        // The icon and subtitle are only checked for presence; the binding does not hold them.
        if (ViewFinder.findChild(R.id.icon, view) as ImageView? != null) {
            missingId = R.id.tv_cancel
            val cancel = ViewFinder.findChild(R.id.tv_cancel, view) as TextView?
            if (cancel != null) {
                missingId = R.id.tv_subtitle
                if (ViewFinder.findChild(R.id.tv_subtitle, view) as AppCompatTextView? != null) {
                    missingId = R.id.tv_title
                    val tvTitle = ViewFinder.findChild(R.id.tv_title, view) as AppCompatTextView?
                    if (tvTitle != null) {
                        missingId = R.id.tv_yes
                        val yes = ViewFinder.findChild(R.id.tv_yes, view) as TextView?
                        if (yes != null) {
                            this.binding = FavoriteResViews(
                                view as RelativeLayout, 
                                cancel, 
                                tvTitle, 
                                yes, 
                                23
                            )
                            // getDialog is null when the fragment is not shown as a dialog, and
                            // then the window setup is skipped.
                            val dialog = getDialog()
                            if (dialog != null) {
                                val window = dialog.getWindow()
                                if (window != null) {
                                    // ColorDrawable(0) is fully transparent, so only the layout's
                                    // own background shows.
                                    window.setBackgroundDrawable(ColorDrawable(0))
                                    window.requestFeature(1)
                                }
                            }
                            val view2 = binding.primary as RelativeLayout
                            return view2
                        }
                    }
                }
            }
        }
        ErrorLogger.e(
            "Missing required view with ID: " + 
            view.resources.getResourceName(missingId)
        )
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns early when the fragment is detached. Otherwise it fills the title from
        // updates_title formatted with app_name and builds both click handlers with this fragment.
        val activity = this.getActivity() ?: return
        (binding.secondary as AppCompatTextView).text =
            getString(R.string.updates_title, getString(R.string.app_name))
        (binding.quaternary as TextView).setOnClickListener(
            ClickActionHandler(24, activity, this)
        )
        (binding.tertiary as TextView).setOnClickListener(
            ClickDispatcher2(this, 25)
        )
    }
}
