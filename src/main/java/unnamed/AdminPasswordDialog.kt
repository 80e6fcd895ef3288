/*
 * Shows a password dialog from the dialog_admin_password layout and wires its confirm and cancel
 * buttons to AdminPasswordClickListener. onCreateView looks up each required child view, fills
 * AdminPasswordBinding with them, and gives the dialog window a transparent background with no
 * title. onViewCreated depends on that binding being set: it attaches the click listeners and
 * starts a MultiCaseSuspendTask. If any required view is absent, the error is logged and no view
 * is returned.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.themekit.widgets.themes.R

class AdminPasswordDialog : ThemedDialogFragment() {
    lateinit var binding: AdminPasswordBinding
    @JvmField var listener: SelectionListener? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_admin_password, container, false)
        // Each lookup returns at once through missingView when its view is absent, so onCreateView
        // yields null and binding is never assigned.
        val edit = ViewFinder.findChildView<EditText>(R.id.edit, view) ?: return missingView(view, R.id.edit)
        val horizontal_line = ViewFinder.findChildView<View?>(R.id.horizontal_line, view) ?: return missingView(view, R.id.horizontal_line)
        // The title is only checked to exist; it is not kept in the binding.
        ViewFinder.findChildView<TextView>(R.id.title, view) ?: return missingView(view, R.id.title)
        val tv_cancel = ViewFinder.findChildView<AppCompatTextView>(R.id.tv_cancel, view) ?: return missingView(view, R.id.tv_cancel)
        val tv_yes = ViewFinder.findChildView<AppCompatTextView>(R.id.tv_yes, view) ?: return missingView(view, R.id.tv_yes)
        val vertical_line = ViewFinder.findChildView<View?>(R.id.vertical_line, view) ?: return missingView(view, R.id.vertical_line)
        // The layout's root must be a CardView, or this cast throws.
        binding = AdminPasswordBinding(view as CardView, edit, horizontal_line, tv_cancel, tv_yes, vertical_line)
        val window = dialog?.window
        if (window != null) {
            // A transparent window background leaves the CardView as the only visible frame of the
            // dialog.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return binding.root
    }
    /**
     * Logs the full resource name of the missing ID through ErrorLogger and returns null for
     * onCreateView to pass on.
     */
    private fun missingView(view: View, id: Int): View? {
        val name = view.resources.getResourceName(id)
        ErrorLogger.fail("Missing required view with ID: $name")
        return null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.confirmView as AppCompatTextView).setOnClickListener(AdminPasswordClickListener(this, 0))
        (binding.cancelView as AppCompatTextView).setOnClickListener(AdminPasswordClickListener(this, 1))
        // The listeners above use case 0 for confirm and case 1 for cancel; this then launches
        // MultiCaseSuspendTask in the scope ListFactory gives for this dialog.
        CoroutineUtils.launch(ListFactory.lifecycleScope(this), null, null, MultiCaseSuspendTask(this, null) as Function2<Any?, Any?, Any?>, 3)
    }
}
