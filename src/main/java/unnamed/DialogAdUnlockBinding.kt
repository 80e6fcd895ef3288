package unnamed

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elbelix.plugin.views.RoundedCornerImageView
import com.live.wallpaper.theme.background.launcher.free.view.GradientBackgroundView

/** The views of dialog_ad_unlock that AdUnlockDialogFragment binds by id. */
class DialogAdUnlockBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val btnAction: GradientBackgroundView,
    @JvmField val close: ImageView,
    @JvmField val mask: ImageView,
    @JvmField val preview: RoundedCornerImageView,
    @JvmField val subTitle: TextView,
    @JvmField val title: TextView,
    @JvmField val tvAction: TextView,
    @JvmField val widgetLarge: RoundedCornerImageView,
    @JvmField val widgetLayout: ConstraintLayout,
    @JvmField val widgetMedium: RoundedCornerImageView,
    @JvmField val widgetSmall: RoundedCornerImageView
)
