/*
 * Shows a dialog with image previews, a close button and an action button. onCreateView inflates
 * the layout and resolves every child into an AdUnlockBinding. onViewCreated reads the public
 * fields, which must be set before the view is created, and uses displayMode to pick which views
 * show, their sizes in dp, and what Glide loads. Both buttons dismiss the dialog and then notify
 * the callback.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.material.imageview.ShapeableImageView
import com.elbelix.plugin.views.RoundedCornerImageView
import com.themekit.widgets.themes.R
import unnamed.TargetType.ICON
import unnamed.TargetType.CONTROL_WALLPAPER_LIVE
import unnamed.TargetType.ICON_SINGLE
import unnamed.TargetType.WIDGET

class WaterMaskUnlockDialog : ThemedDialogFragment() {

    /**
     * Assigned only when every child view is found, so dpToPx, setSinglePreviewVisible and
     * onViewCreated throw UninitializedPropertyAccessException if they run before that.
     */
    lateinit var binding: AdUnlockBinding

    /**
     * When null, onViewCreated dismisses the dialog, and both button clicks skip the notification.
     */
    @JvmField
    var callback: WatermarkUnlockCallback? = null

    /**
     * Loaded into resImg in the WIDGET and CONTROL_WALLPAPER_LIVE modes; in ICON_SINGLE it is used
     * ahead of previewUrls when it is not empty.
     */
    @JvmField
    var imageUrl: String? = null

    /**
     * Read only in WIDGET mode, where 2 and 4 select their own sizes and any other value selects
     * the square size.
     */
    @JvmField
    var layoutMode: Int = 0

    @JvmField
    var displayMode: TargetType = CONTROL_WALLPAPER_LIVE

    /**
     * ICON mode shows up to the first twelve entries in the grid; ICON_SINGLE falls back to the
     * first non-empty entry.
     */
    @JvmField
    var previewUrls: List<String> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_water_mask_unlock, container, false)
        
        // 找到对应的View
        binding = AdUnlockBinding(
            root = view as ConstraintLayout,
            btnAction = ViewFinder.findChildViewById(R.id.btn_action, view) ?: run {
                // Any missing view logs its resource name and makes onCreateView return null, so
                // the fragment gets no view and onViewCreated does not run.
                ErrorLogger.e("Missing required view with ID: ${view.resources.getResourceName(R.id.btn_action)}")
                return null
            },
            close = ViewFinder.findChildViewById(R.id.close, view) as ImageView? ?: run {
                ErrorLogger.e("Missing required view with ID: ${view.resources.getResourceName(R.id.close)}")
                return null
            },
            contentLayout = ViewFinder.findChildViewById(R.id.content_layout, view) ?: run {
                ErrorLogger.e("Missing required view with ID: ${view.resources.getResourceName(R.id.content_layout)}")
                return null
            },
            iconPreviewContainer = ViewFinder.findChildViewById(R.id.icon_preview_container, view) as ConstraintLayout? ?: run {
                ErrorLogger.e("Missing required view with ID: ${view.resources.getResourceName(R.id.icon_preview_container)}")
                return null
            },
            iconPreviewList = ViewFinder.findChildViewById(R.id.icon_preview_list, view) as RecyclerView? ?: run {
                ErrorLogger.e("Missing required view with ID: ${view.resources.getResourceName(R.id.icon_preview_list)}")
                return null
            },
            resImg = ViewFinder.findChildViewById(R.id.res_img, view) as ShapeableImageView? ?: run {
                ErrorLogger.e("Missing required view with ID: ${view.resources.getResourceName(R.id.res_img)}")
                return null
            },
            singleIconArrow = ViewFinder.findChildViewById(R.id.single_icon_arrow, view) as ImageView? ?: run {
                ErrorLogger.e("Missing required view with ID: ${view.resources.getResourceName(R.id.single_icon_arrow)}")
                return null
            },
            singleIconLeft = ViewFinder.findChildViewById(R.id.single_icon_left, view) as RoundedCornerImageView? ?: run {
                ErrorLogger.e("Missing required view with ID: ${view.resources.getResourceName(R.id.single_icon_left)}")
                return null
            },
            singleIconMw = ViewFinder.findChildViewById(R.id.single_icon_mw, view) as ImageView? ?: run {
                ErrorLogger.e("Missing required view with ID: ${view.resources.getResourceName(R.id.single_icon_mw)}")
                return null
            },
            singleIconRight = ViewFinder.findChildViewById(R.id.single_icon_right, view) as RoundedCornerImageView? ?: run {
                ErrorLogger.e("Missing required view with ID: ${view.resources.getResourceName(R.id.single_icon_right)}")
                return null
            },
            waterMask = run {
                // The title is required in the layout but not kept in the binding
                ViewFinder.findChildViewById(R.id.title, view) as TextView? ?: run {
                    ErrorLogger.e("Missing required view with ID: ${view.resources.getResourceName(R.id.title)}")
                    return null
                }
                // The last expression of the run block becomes the binding's waterMask.
                ViewFinder.findChildViewById(R.id.water_mask, view) as ImageView? ?: run {
                    ErrorLogger.e("Missing required view with ID: ${view.resources.getResourceName(R.id.water_mask)}")
                    return null
                }
            }
        )
        
        // The transparent background leaves only the layout's own drawing visible, and
        // Window.requestFeature has to run before the window gets its content view.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        return binding.root
    }
    
    /**
     * Converts through DimensionUtils with COMPLEX_UNIT_DIP, and toInt truncates the result, so a
     * value of 16.5 px becomes 16.
     */
    fun dpToPx(dp: Int): Int {
        return DimensionUtils.applyDimension(binding.root.context, TypedValue.COMPLEX_UNIT_DIP, dp.toFloat()).toInt()
    }
    
    /**
     * true shows the two single icons and the arrow and hides the grid, while false does the
     * opposite. singleIconMw is hidden in both cases, and ICON_SINGLE shows it again afterwards.
     */
    fun setSinglePreviewVisible(visible: Boolean) {
        binding.iconPreviewList.visibility = if (visible) View.GONE else View.VISIBLE
        binding.singleIconLeft.visibility = if (visible) View.VISIBLE else View.GONE
        binding.singleIconRight.visibility = if (visible) View.VISIBLE else View.GONE
        binding.singleIconArrow.visibility = if (visible) View.VISIBLE else View.GONE
        binding.singleIconMw.visibility = View.GONE
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismissAllowingStateLoss does not return early, so the rest of this method still
        // configures the views.
        if (callback == null) {
            dismissAllowingStateLoss()
        }
        when (displayMode) {
            ICON, ICON_SINGLE -> {
                binding.resImg.visibility = View.GONE
                binding.waterMask.visibility = View.GONE
                binding.contentLayout.layoutParams?.let {
                    // Both icon modes give the content area a fixed height of 335 dp.
                    it.height = dpToPx(335)
                    binding.contentLayout.layoutParams = it
                }
                binding.iconPreviewContainer.visibility = View.VISIBLE
                if (displayMode == ICON_SINGLE) {
                    setSinglePreviewVisible(true)
                    // For example, imageUrl "" with previews ["", "b"] gives "b". If every value
                    // is empty or null, url is null.
                    val url = imageUrl?.takeIf { it.isNotEmpty() } 
                        ?: previewUrls.firstOrNull { it.isNotEmpty() }
                    
                    binding.singleIconMw.visibility = View.VISIBLE
                    
                    // The same url goes to both sides, each centre-cropped.
                    Glide.with(this)
                        .load(url)
                        .transform(CenterCrop())
                        .into(binding.singleIconLeft)
                        
                    Glide.with(this)
                        .load(url)
                        .transform(CenterCrop())
                        .into(binding.singleIconRight)
                } else {
                    setSinglePreviewVisible(false)
                    // Four columns, so the twelve entries fill three rows.
                    binding.iconPreviewList.layoutManager = GridLayoutManager(binding.iconPreviewList.context, 4)
                    // This guard keeps a decoration from being stacked on top of an existing one.
                    if (binding.iconPreviewList.itemDecorationCount == 0) {
                        binding.iconPreviewList.addItemDecoration(
                            GridSpacingDecoration(dpToPx(6), dpToPx(6), 4)
                        )
                    }
                    val adapter = IconPreviewAdapter()
                    // For example, five previews get seven empty strings in front of them. Indices
                    // 0 to 6 are then empty, the previews fill index 7 and the whole last row, and
                    // the first row is all blanks.
                    var list = previewUrls.take(12)
                    // Pad to twelve entries; the empty entries go before the previews
                    if (list.size < 12) {
                        val old = list
                        val new = List(12 - old.size) { "" }
                        list = new + old
                    }
                    adapter.setItems(list)
                    binding.iconPreviewList.adapter = adapter
                }
            }
            WIDGET -> {
                binding.iconPreviewContainer.visibility = View.GONE
                binding.resImg.visibility = View.VISIBLE
                binding.waterMask.visibility = View.VISIBLE
                // Image width, image height and content height in dp
                val (w, h, contentHDp) = when (layoutMode) {
                    // For example, layoutMode 2 gives a 232×110 dp image inside a 266 dp content
                    // area. Mode 4 gives 163×262 dp inside 418 dp. Any other value gives 232×232
                    // dp inside 388 dp.
                    2 -> Triple(232, 110, 266)
                    4 -> Triple(163, 262, 418)
                    else -> Triple(232, 232, 388)
                }
                // The layout params are assigned back so the view requests a new layout. If the
                // params are null, the layout size stays unchanged.
                binding.resImg.layoutParams?.let {
                    it.width = dpToPx(w)
                    it.height = dpToPx(h)
                    binding.resImg.layoutParams = it
                }
                binding.contentLayout.layoutParams?.let {
                    it.height = dpToPx(contentHDp)
                    binding.contentLayout.layoutParams = it
                }
                Glide.with(this)
                    .load(imageUrl)
                    .transform(CenterCrop())
                    .into(binding.resImg)
            }
            // Sizes and water mask visibility keep their layout values, and the image loads
            // without CenterCrop.
            CONTROL_WALLPAPER_LIVE -> {
                // resImg visibility is left untouched in this branch, so it keeps its layout
                // value.
                binding.iconPreviewContainer.visibility = View.GONE
                Glide.with(this)
                    .load(imageUrl)
                    .into(binding.resImg)
            }
            else -> CoroutineErrors.unreachable()
        }

        // Close runs the same steps as the action button: it dismisses first, then calls
        // onClickWatch if a callback is set.
        binding.close.setOnClickListener {
            dismissAllowingStateLoss()
            callback?.onClickWatch()
        }
        binding.btnAction.setOnClickListener {
            dismissAllowingStateLoss()
            callback?.onClickWatch()
        }
    }
}
