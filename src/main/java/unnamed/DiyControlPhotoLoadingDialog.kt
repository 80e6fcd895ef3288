/*
 * Inflates a loading dialog layout, checks that its progress bar and title exist, and wraps the
 * card root in a binding whose root becomes the dialog's content view. A missing child stops
 * creation with a NullPointerException naming that view's resource.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.themekit.widgets.themes.R

class DiyControlPhotoLoadingDialog : ThemedDialogFragment() {

    lateinit var binding: DialogDiyControlPhotoLoadingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.dialog_diy_control_photo_loading, container, false)
        var missingId = R.id.loading
        if (ViewFinder.findChild(R.id.loading, rootView) as ProgressBar? != null) {
            missingId = R.id.title
            if (ViewFinder.findChild(R.id.title, rootView) as TextView? != null) {
                binding = DialogDiyControlPhotoLoadingBinding(rootView as CardView, 25)
                // The window gets a transparent background so only the card shows, and it has no
                // title bar; when there is no dialog, this step is skipped.
                dialog?.window?.let {
                    it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    it.requestFeature(Window.FEATURE_NO_TITLE)
                }
                return binding.root
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
    }

}
