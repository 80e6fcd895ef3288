/*
 * Shows a card dialog with an image, a progress bar and a title while an ad loads, and runs a
 * DelayedActionTimer built from this fragment and its activity. onCreateView checks and binds the
 * layout and styles the window. onViewCreated dismisses the dialog when no listener is set, then
 * replaces any earlier timer with a new one and starts it. onDetach cancels that timer, so it is
 * only live between view creation and detachment.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.themekit.widgets.themes.R

class AdLoadingDialogFragment : ThemedDialogFragment() {
    
    private lateinit var binding: DialogAdLoadingBinding
    @JvmField
    var listener: AdLoadingListener? = null
    
    private var timer: DelayedActionTimer? = null
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.dialog_ad_loading, container, false)
        
        // Every view of the layout must be present before the binding is built
        var missingId = R.id.img
        if ((ViewFinder.findChildViewById(R.id.img, root) as ImageView?) != null) {
            missingId = R.id.loading
            if ((ViewFinder.findChildViewById(R.id.loading, root) as ProgressBar?) != null) {
                missingId = R.id.title
                if ((ViewFinder.findChildViewById(R.id.title, root) as TextView?) != null) {
                    binding = DialogAdLoadingBinding(root as CardView)
                    
                    // Window.requestFeature has to run before the window's content is set, so the
                    // no-title feature is requested here, while the view is still being created.
                    dialog?.window?.apply {
                        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        requestFeature(Window.FEATURE_NO_TITLE)
                    }
                    
                    return binding.root
                }
            }
        }
        // missingId always names the first view whose lookup failed. For example, if img is found
        // but loading is not, it holds R.id.loading when the exception is thrown.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }
    
    
    override fun onDetach() {
        super.onDetach()
        
        // Cancelling here keeps the timer from acting on a fragment that is no longer attached to
        // an activity.
        timer?.cancel()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // dismissAllowingStateLoss does not throw when the host state has already been saved. That
        // can happen because this runs during view creation.
        if (listener == null) {
            dismissAllowingStateLoss()
        }
        
        val activity = activity ?: return
        
        // Any timer left from an earlier view is cancelled before it is replaced, so at most one
        // timer from this fragment is running.
        timer?.cancel()
        timer = null
        timer = DelayedActionTimer(this, activity, 0)
        timer?.start()
    }
}
