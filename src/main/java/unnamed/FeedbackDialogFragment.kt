/*
 * Shows a two-stage feedback dialog. onCreateView inflates the layout and binds its children into
 * a ControlGuideFullViews. onViewCreated fills those views for the current step and wires the
 * buttons, and onDismiss stores a theme counter. The step field is the only state the stages
 * share: pressing the button on step 1 sets it to 2 and reruns onViewCreated on the same view.
 * Every lookup in onCreateView must therefore have succeeded before either of the other two
 * methods touches binding.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView

import com.live.wallpaper.theme.background.launcher.free.ThemeApplication
import com.themekit.widgets.themes.R

import java.lang.ref.Reference

class FeedbackDialogFragment : ThemedDialogFragment() {
    /**
     * 1 selects the input stage and any other value selects the second stage, which hides the text
     * box; the button handler only ever moves it from 1 to 2.
     */
    var step  = 1
    /**
     * Assigned only after every required child is found in onCreateView; reading it before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ControlGuideFullViews

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_user_feedback, container, false)

        // Bind the child views; the first missing one is reported
        var missingId = R.id.btn
        // missingId is advanced before each lookup, so when a lookup returns null it already holds
        // that view's id; for example, if btn and close are found but content is not, the message
        // names content.
        val btn = ViewFinder.findChildViewById(R.id.btn, view) as TextView?
        if (btn != null) {
            missingId = R.id.close
            val close = ViewFinder.findChildViewById(R.id.close, view) as ImageView?
            if (close != null) {
                missingId = R.id.content
                val content = ViewFinder.findChildViewById(R.id.content, view) as EditText?
                if (content != null) {
                    missingId = R.id.content_nest
                    val contentNest = ViewFinder.findChildViewById(R.id.content_nest, view) as NestedScrollView?
                    if (contentNest != null) {
                        missingId = R.id.img
                        val img = ViewFinder.findChildViewById(R.id.img, view) as ImageView?
                        if (img != null) {
                            missingId = R.id.pop_layout
                            // pop_layout is only checked for presence; its reference is not passed
                            // into the binding.
                            if (ViewFinder.findChildViewById(R.id.pop_layout, view) as ConstraintLayout? != null) {
                                missingId = R.id.sub_title
                                val subTitle = ViewFinder.findChildViewById(R.id.sub_title, view) as TextView?
                                if (subTitle != null) {
                                    missingId = R.id.title
                                    val title = ViewFinder.findChildViewById(R.id.title, view) as TextView?
                                    if (title != null) {
                                        // The inflated root is cast to ConstraintLayout, so the
                                        // layout's root element must be of that type.
                                        binding = ControlGuideFullViews(
                                            view as ConstraintLayout, btn, close, content, contentNest, img,
                                            subTitle, title
                                        )

                                        // Set window background
                                        dialog?.window?.apply {
                                            // A fully transparent colour, so the window paints no
                                            // backdrop of its own behind the inflated layout.
                                            setBackgroundDrawable(ColorDrawable(0x00000000))
                                            requestFeature(Window.FEATURE_NO_TITLE)
                                        }

                                        return binding.root as ConstraintLayout
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails. When this returns, the fragment has a null view, the
        // framework then skips onViewCreated, and binding stays unset.
        BindingErrors.missingView("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // The counter is reset and then read back through the property, and that read value is
        // what gets stored under PREF_KEY_SHOW_THEME_NUMBER in ad_mediation_prefs.
        AdPrefsState.showThemeNumber = 0
        val contextRef: Reference<*>? = WidgetSettings.contextRef
        // Falls back to the application instance when no reference is held or its referent has
        // been cleared.
        val context = contextRef?.get() as Context? ?: ThemeApplication.instance
        val currentValue = AdPrefsState.showThemeNumber
        // Below API 26 the value is written through SharedPrefsHelper instead of the direct edit below.
        if (Build.VERSION.SDK_INT < 26) {
            SharedPrefsHelper.putInt("PREF_KEY_SHOW_THEME_NUMBER", currentValue, SharedPrefsHelper.getPreferences("ad_mediation_prefs"))
            // Returning here keeps the value from being written a second time by the direct edit
            // below.
            return
        }
        // Mode 0 is Context.MODE_PRIVATE, and apply() writes to disk asynchronously.
        val sharedPreferences = context.applicationContext.getSharedPreferences("ad_mediation_prefs", 0)
        sharedPreferences.edit().putInt("PREF_KEY_SHOW_THEME_NUMBER", currentValue).apply()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button handler calls this method again after step changes, so each view property set
        // here must be set in both branches to overwrite what the previous stage showed.
        if (step == 1){
            (binding.img as ImageView).setImageResource(R.drawable.im_feedback)
            (binding.title as TextView).text = getString(R.string.feed_back_1_tilte)
            (binding.subTitle as TextView).text = getString(R.string.feed_back_1_subtilte)
            (binding.contentNest as NestedScrollView).isVisible = true
            (binding.btn as TextView).text = getString(R.string.submit)
        }else{
            (binding.img as ImageView).setImageResource(R.drawable.im_feedback_1)
            (binding.title as TextView).text = getString(R.string.feed_back_2_tilte)
            (binding.subTitle as TextView).text = getString(R.string.feed_back_2_subtilte)
            (binding.contentNest as NestedScrollView).isVisible = false
            (binding.btn as TextView).text = getString(R.string.thankgiving_8)
        }

        // Each pass creates a new filter and state object and replaces the whole filter array
        // rather than adding to it.
        val filterState = FilterState()
        val inputFilter = FeedbackInputFilter(filterState, this)
        (binding.content as EditText).filters = arrayOf<InputFilter>(inputFilter)
        (binding.root as ConstraintLayout).setOnClickListener(ClickActionHandler(27, this, view))
        (binding.close as ImageView).setOnClickListener {
            // dismiss() leads to onDismiss, which stores the counter.
            dismiss()
        }
        (binding.btn as TextView).setOnClickListener {
            // Step 1 advances to 2 and rebuilds the content in place instead of opening a new
            // dialog; from step 2 the same button closes the dialog.
            if (step == 1){
                step = 2
                onViewCreated(view,null)
            }else{
                dismiss()
            }
        }
        (binding.content as EditText).hint = "\u2009" + (binding.content as EditText).hint
        (binding.content as EditText).requestFocus()
    }
}
