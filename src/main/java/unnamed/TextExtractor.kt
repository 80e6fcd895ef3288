package unnamed

import android.view.View
import android.widget.TextView

/** Reads the text a view shows. */
object TextExtractor {
    /** A TextView's text; "" for any other view. */
    @JvmStatic
    fun extractText(view: View): String = (view as? TextView)?.text?.toString() ?: ""
}
