package unnamed

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elbelix.plugin.views.RoundedCornerImageView
import com.google.android.material.card.MaterialCardView

/** View binding of fragment_wallpaper_status_bar_status: the status bar preview card and its install button. */
class WallpaperStatusBarStatusBinding(
    val root: ConstraintLayout,
    val container: MaterialCardView,
    val fadeContainer: FrameLayout,
    val iconAd: TextView,
    val loading: ProgressBar,
    val statusPreview: RoundedCornerImageView,
    val tvUnlock: TextView,
    val wallpaperPreview: ImageView,
)
