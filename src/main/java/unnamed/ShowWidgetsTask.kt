package unnamed

import android.view.View
import kotlin.coroutines.Continuation

/**
 * Main-thread step of the DIY widget list: hides the loading view and shows the built widget
 * items. widgets (every stored widget, including the ones just deleted) is kept for the caller.
 * Runs as a withContext block; it never suspends.
 */
class ShowWidgetsTask(
    @JvmField val fragment: androidx.fragment.app.Fragment,
    @JvmField val items: List<*>,
    @JvmField val widgets: List<*>,
    continuation: Continuation<*>?,
    @JvmField val kind: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val owner = fragment as BillListFragment
        if (owner.view == null) return Unit
        owner.binding.loadingView.visibility = View.GONE
        owner.binding.recyclerView.visibility = View.VISIBLE
        (owner.binding.recyclerView.adapter as? RecyclerAdapter)?.submitList(items)
        return Unit
    }
}
