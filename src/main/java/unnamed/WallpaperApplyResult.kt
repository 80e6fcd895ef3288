package unnamed

import android.content.Context
import android.widget.Toast
import com.themekit.widgets.themes.R

/**
 * Reports a setBitmap result: WallpaperManager returns 0 when setting failed, any other id on
 * success.
 */
fun onWallpaperApplied(context: Context, wallpaperId: Int) {
    Toast.makeText(
        context,
        if (wallpaperId != 0) R.string.set_successful else R.string.ml_set_wallpaper_fail_both,
        Toast.LENGTH_LONG
    ).show()
}
