/*
 * Inflates the privacy policy layout and wires its agree button. A tap passes the clicked view to
 * listener if one is set, then dismisses the dialog.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.themekit.widgets.themes.R

/**
 * The privacy policy shown on first launch; agreeing runs the listener and closes it.
 */
class PrivacyPolicyDialog : DialogFragment() {
    var listener: View.OnClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_privacy_policy, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the inflated layout has no view with the agree id.
        view.findViewById<View>(R.id.agree)!!.setOnClickListener {
            listener?.onClick(it)
            // Unlike dismiss, this still works after the host has saved its state, where dismiss
            // would throw.
            dismissAllowingStateLoss()
        }
    }
}
