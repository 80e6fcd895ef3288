package unnamed

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.themekit.widgets.themes.R

/**
 * The preview of a resource screen: its picture (preview_image, showing the placeholder until the
 * resource's own preview has loaded) and the picture-in-picture ad slot beside it. Once a preview
 * is shown, the slot's adCallback is told, so the screen can start its picture-in-picture ad.
 */
class PreviewHelper {
    /** The picture-in-picture ad slot (pip_container): adCallback runs once the preview shows. */
    class PipHolder {
        var container: View? = null
        var adCallback: (() -> Unit)? = null
    }

    private var image: ImageView? = null
    private var placeholder: Drawable? = null
    private val pipHolder = PipHolder()
    private var activity: Activity? = null

    /** Finds the picture under root and shows placeholder in it. */
    fun attach(root: View, placeholder: Drawable?, activity: Activity) {
        this.activity = activity
        this.placeholder = placeholder
        image = root.findViewById(R.id.preview_image)
        image?.setImageDrawable(placeholder)
    }

    /** Finds the picture-in-picture slot under root. */
    fun setup(activity: Activity, root: View) {
        this.activity = activity
        pipHolder.container = root.findViewById(R.id.pip_container)
    }

    /** The preview was resized (short screens): the picture is laid out again at its new size. */
    fun prepare(activity: Activity) {
        image?.requestLayout()
    }

    fun getPipHolder(): PipHolder = pipHolder

    /** Shows the picture at url (the placeholder while it loads or when it fails), then tells the ad slot. */
    fun show(url: String?) {
        val view = image ?: return
        val host = activity ?: return
        if (host.isDestroyed) return
        Glide.with(host).load(url).placeholder(placeholder).error(placeholder).into(view)
        pipHolder.adCallback?.invoke()
    }

    /** The screen is going: the picture's load stops and the ad slot is dropped. */
    fun release() {
        val view = image
        val host = activity
        if (view != null && host != null && !host.isDestroyed) Glide.with(host).clear(view)
        pipHolder.adCallback = null
        pipHolder.container = null
        image = null
        activity = null
    }
}
