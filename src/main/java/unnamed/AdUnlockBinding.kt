package unnamed

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.elbelix.plugin.views.RoundedCornerImageView
import com.google.android.material.imageview.ShapeableImageView

/** The views of dialog_water_mask_unlock. */
class AdUnlockBinding(
    val root: ConstraintLayout,
    val btnAction: View,
    val close: ImageView,
    val contentLayout: View,
    val iconPreviewContainer: ConstraintLayout,
    val iconPreviewList: RecyclerView,
    val resImg: ShapeableImageView,
    val singleIconArrow: ImageView,
    val singleIconLeft: RoundedCornerImageView,
    val singleIconMw: ImageView,
    val singleIconRight: RoundedCornerImageView,
    val waterMask: ImageView
)
