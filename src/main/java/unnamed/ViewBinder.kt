package unnamed

import android.view.View
import android.view.ViewGroup

object ViewBinder {
    /**
     * Looks for the id among the children of a layout root (not the root itself), as view binding
     * does; null when the root is no ViewGroup or no child holds the id.
     */
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            val found = rootView.getChildAt(i).findViewById<View>(id)
            if (found != null) return found
        }
        return null
    }
}
