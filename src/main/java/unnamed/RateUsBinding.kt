package unnamed

import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obtetix.lib.pag.PagAnimationView

/** The views of dialog_rate_us that RateUsDialog keeps. */
class RateUsBinding(
    @JvmField val root: FrameLayout,
    @JvmField val cardLayout: CardView,
    @JvmField val clear: ImageView,
    @JvmField val close: ImageView,
    @JvmField val loadingLayout: FrameLayout,
    @JvmField val sentSuccess: ConstraintLayout,
    @JvmField val style1: ConstraintLayout,
    @JvmField val style1Bad: PagAnimationView,
    @JvmField val style1Email: TextView,
    @JvmField val style1Excellent: PagAnimationView,
    @JvmField val style1Good: PagAnimationView,
    @JvmField val style1Submit: TextView,
    @JvmField val style1Subtitle: TextView,
    @JvmField val style1Title: TextView,
    @JvmField val style2: ConstraintLayout,
    @JvmField val style2Submit: TextView,
    @JvmField val style2Subtitle: TextView,
    @JvmField val style2Title: TextView,
    @JvmField val style3: ConstraintLayout,
    @JvmField val style3Cancel: TextView,
    @JvmField val style3Description: EditText,
    @JvmField val style3Img: ImageView,
    @JvmField val style3Submit: TextView,
    @JvmField val textNumber: TextView
)
