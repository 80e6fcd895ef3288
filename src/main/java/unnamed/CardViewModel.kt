package unnamed

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.themekit.widgets.themes.R

/**
 * A card page showing one resource's image: [imageSource] is what Glide loads into the card's
 * preview, [imageUrl] the address it came from.
 */
open class CardViewModel : Fragment() {
    @JvmField var imageUrl: String? = null
    @JvmField var imageSource: Any? = null
    @JvmField var binding: CardBinding? = null

    /** Loads the image into the card's preview again; without an image or a view nothing happens. */
    fun refresh() {
        val source = imageSource ?: return
        val preview = view?.findViewById<ImageView>(R.id.preview) ?: return
        Glide.with(this).load(source).into(preview)
    }
}
