package unnamed

import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.elbelix.plugin.views.RoundedCornerImageView
import com.obtetix.lib.pag.PagAnimationImageView

/** The views of fragment_theme_pre, one page of a theme's preview (ThemePreviewFragment). */
class ThemePreviewBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val bg: ImageView,
    @JvmField val loading: PagAnimationImageView,
    @JvmField val resImg: RoundedCornerImageView,
    @JvmField val resImgForeground: ImageView,
    @JvmField val toolbar: Toolbar,
)
