/*
 * Shows a theme preview screen. onCreateView inflates fragment_theme_pre and requires five
 * children; if one is missing, it logs the first missing id and returns null. onViewCreated places
 * the toolbar below the status bar and shrinks the foreground preview for premium users. It also
 * loads a default drawable into the preview and background images, starts the loading animation
 * and posts a TaskRunnable2 to the root view.
 */
package unnamed

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.obtetix.lib.pag.PagAnimationImageView
import com.elbelix.plugin.views.RoundedCornerImageView
import com.themekit.widgets.themes.R

class ThemePreviewFragment : Fragment() {
    lateinit var binding: ThemePreviewBinding

    var imageUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle or key leaves the empty string; onCreateView reads the
        // argument again.
        imageUrl = arguments?.getString("image_url") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With a null root, the layout_* attributes on the layout's root element are not applied
        // at inflation.
        val rootView = inflater.inflate(R.layout.fragment_theme_pre, null, false)
        // id of the first required child that could not be found
        var missingId = R.id.bg
        val bg = ViewFinder.findChild(R.id.bg, rootView) as ImageView?
        if (bg != null) {
            // Each step records the next id before looking it up, so when a lookup fails,
            // missingId already names that view.
            missingId = R.id.loading
            val loading = ViewFinder.findChild(R.id.loading, rootView) as PagAnimationImageView?
            if (loading != null) {
                missingId = R.id.res_img
                val img = ViewFinder.findChild(R.id.res_img, rootView) as RoundedCornerImageView?
                if (img != null) {
                    missingId = R.id.res_img_foreground
                    val imgForeground = ViewFinder.findChild(R.id.res_img_foreground, rootView) as ImageView?
                    if (imgForeground != null) {
                        missingId = R.id.toolbar
                        val toolbar = ViewFinder.findChild(R.id.toolbar, rootView) as Toolbar?
                        if (toolbar != null) {
                            // binding is assigned only here, after all five children were found.
                            this.binding = ThemePreviewBinding(
                                rootView as ConstraintLayout,
                                bg,
                                loading,
                                img,
                                imgForeground,
                                toolbar
                            )
                            imageUrl = arguments?.getString("image_url") ?: ""
                            return binding.root
                        }
                    }
                }
            }
        }
        ErrorLogger.e(
            "Missing required view with ID: " +
            rootView.resources.getResourceName(missingId)
        )
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = this.activity ?: return
        // onViewCreated only runs when onCreateView returned a view, so binding is set by now.
        val layoutParams = binding.toolbar
            .layoutParams as ViewGroup.MarginLayoutParams
        // This is 24 dp in pixels, e.g. 72 px at density 3.0.
        val i = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            24.0f,
            activity.resources.displayMetrics
        ).toInt()
        val identifier = activity.resources
            .getIdentifier(
                "status_bar_height",
                "dimen",
                "android"
            )
        val dimensionPixelSize = if (identifier > 0) {
            activity.resources
                .getDimensionPixelSize(identifier)
        } else 0
        // The toolbar's top margin is the larger of 24 dp and the platform status bar height. For
        // example, at density 2.0, 48 px loses to a 63 px status bar, giving 63 px. getIdentifier
        // gives 0 when the dimen is absent, and then the 24 dp floor applies.
        layoutParams.topMargin = if (i < dimensionPixelSize) {
            dimensionPixelSize
        } else i
        binding.toolbar.layoutParams = layoutParams
        // Premium users get no ad area, so the foreground image is shrunk to the short preview
        // size.
        if (IapManager.isPremium()) {
            val f2 = binding.resImgForeground
            val resources = f2.context.resources
            val layoutParams2 = f2.layoutParams as ViewGroup.LayoutParams
            layoutParams2.width =
                resources.getDimensionPixelSize(R.dimen.control_preview_width_short)
            layoutParams2.height =
                resources.getDimensionPixelSize(R.dimen.control_preview_height_short)
            f2.layoutParams = layoutParams2
        }
        // The same request builder feeds resImg, and a clone feeds bg, so the second into call
        // works on its own copy of the options.
        val bitmapRequestBuilder =
            Glide.with(this)
                .load(
                    R.drawable.bg_default_preview
                )
        bitmapRequestBuilder.into(binding.resImg)
        bitmapRequestBuilder.clone().into(binding.bg)
        binding.loading.setPath("assets://pag/loading.pag")
        binding.loading.setRepeatCount(0)
        binding.loading.play()
        // post queues TaskRunnable2 on the view's message queue, so it runs after onViewCreated
        // returns.
        binding.root.post(
            TaskRunnable2(
                6,
                activity,
                this
            )
        )
    }

}
