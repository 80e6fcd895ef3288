package unnamed

import android.view.View
import android.view.ViewGroup

/** A view found along a path, with the key of the path it was found by. */
class ResolvedView(@JvmField val view: View?, @JvmField val mapKey: String) {
    companion object {
        /**
         * The views under view that match path from level on; index is view's index among its
         * siblings (-1 for the root). A step matches a view of that class name (simple or full) at
         * that index, or at any index when the step's index is -1.
         */
        @JvmStatic
        fun findViews(view: View, path: List<PathComponent>, level: Int, index: Int, mapKey: String): List<ResolvedView> {
            val found = ArrayList<ResolvedView>()
            if (level >= path.size) {
                found.add(ResolvedView(view, mapKey))
                return found
            }
            val step = path[level]
            val name = view.javaClass
            val nameMatches = step.className == name.simpleName || step.className == name.name
            if (!nameMatches || (step.index != -1 && index != -1 && step.index != index)) {
                return found
            }
            if (level == path.size - 1) {
                found.add(ResolvedView(view, mapKey))
                return found
            }
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    found.addAll(findViews(view.getChildAt(i), path, level + 1, i, "$mapKey.$i"))
                }
            }
            return found
        }
    }
}
