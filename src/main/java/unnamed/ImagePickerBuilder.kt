package unnamed

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.github.dhaval2404.imagepicker.ImagePickerActivity

/**
 * Starts the image picker (ImagePickerActivity) for an activity or a fragment, with the picker's
 * options: where from (source), the crop ratio, the largest size and the folder to save into. The
 * result comes back under request code 2404.
 */
class ImagePickerBuilder(private val activity: Activity?, private val fragment: Fragment?) {
    @JvmField var source: ImageSource? = null
    @JvmField var saveDir: String? = null
    @JvmField var maxSize: Long = 0L
    @JvmField var maxWidth: Int = 0
    @JvmField var maxHeight: Int = 0
    private var cropX = 0f
    private var cropY = 0f

    /** Crops to the ratio x : y. */
    fun setCrop(x: Float, y: Float) {
        cropX = x
        cropY = y
    }

    fun crop(x: Float, y: Float) = setCrop(x, y)

    fun start() = launch()

    /** Limits the picked image to width x height. */
    fun setSize(width: Int, height: Int) {
        maxWidth = width
        maxHeight = height
    }

    /** Builds the picker intent and hands it to onIntent (to start it through an activity result launcher). */
    fun start(onIntent: (Intent) -> Unit) {
        val context = fragment?.context ?: activity ?: return
        onIntent(
            Intent(context, ImagePickerActivity::class.java)
                .putExtra("extra.image_provider", source?.name)
                .putExtra("extra.crop", cropX > 0f && cropY > 0f)
                .putExtra("extra.crop_x", cropX)
                .putExtra("extra.crop_y", cropY)
                .putExtra("extra.max_width", maxWidth)
                .putExtra("extra.max_height", maxHeight)
                .putExtra("extra.image_max_size", maxSize)
                .putExtra("extra.save_directory", saveDir)
        )
    }

    fun launch() = start { intent ->
        if (fragment != null) fragment.startActivityForResult(intent, REQUEST_CODE) else activity?.startActivityForResult(intent, REQUEST_CODE)
    }

    companion object {
        const val REQUEST_CODE = 2404
    }
}
