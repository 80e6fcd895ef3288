/*
 * Shows items in a vertical RecyclerView inflated from fragment_rv_container. onCreateView
 * inflates the view and stores the binding, and onViewCreated attaches a linear layout manager and
 * a new SourceListAdapter.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.themekit.widgets.themes.R

class ThemeListFragment : Fragment() {

    lateinit var binding: EventDispatcher3
    /**
     * items must be assigned before the view is created, because changes made afterwards are not
     * passed to the adapter.
     */
    var items: List<Any?> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating without a parent means no layout params are generated for the root from a
        // container.
        val root = inflater.inflate(R.layout.fragment_rv_container, null, false)
        val rootView: View? = root
        if (rootView == null) {
            ErrorLogger.reportNull("rootView")
            return null
        }
        val rv = root as RecyclerView
        binding = EventDispatcher3(rv, rv)
        return rv
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the fragment is not attached to an activity, the list is left without an adapter.
        val activity = activity ?: return

        val adapter = SourceListAdapter()

        (binding.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(activity)
        (binding.recyclerView as RecyclerView).adapter = adapter

        adapter.setItems(items)
    }
}
