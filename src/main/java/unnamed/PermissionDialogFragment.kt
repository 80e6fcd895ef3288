/*
 * Shows a permission dialog from a layout, finds its button, description and name views, keeps
 * them in a binding and fills the description from an optional string resource. onCreateView must
 * succeed before onViewCreated, because onViewCreated reads the lateinit binding. The dismiss
 * listener is called after the default dismiss handling.
 */
package unnamed

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import com.themekit.widgets.themes.R

class PermissionDialogFragment : ThemedDialogFragment() {

    @StringRes
    var descriptionResId: Int? = null

    lateinit var binding: ThemeAppMapper

    var onDismissListener: DialogInterface.OnDismissListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.dialog_permission, container, false)

        val okButton = ViewFinder.findChildViewById(R.id.btn_ok, view) as Button?
        val descText = ViewFinder.findChildViewById(R.id.tv_description, view) as TextView?
        val nameText = ViewFinder.findChildViewById(R.id.tv_name, view) as TextView?

        if (okButton == null || descText == null || nameText == null) {
            val missingId = when {
                okButton == null -> R.id.btn_ok
                descText == null -> R.id.tv_description
                else -> R.id.tv_name
            }
            ErrorLogger.fail("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
            return null
        }

        // 将真正的视图根布局保存
        binding = ThemeAppMapper(view as CardView, okButton, descText)

        dialog?.window?.apply {
            // With a transparent window background, only the card layout is drawn rather than the
            // default dialog background.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }

        return binding.source as CardView
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        onDismissListener?.onDismiss(di)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding.holder as Button).setOnClickListener(ClickDispatcher2(this, 27))

        // The description is set only when a resource id was given before the view was created;
        // otherwise the layout's own text stays.
        descriptionResId?.let { (binding.store as TextView).setText(it) }
    }
}
