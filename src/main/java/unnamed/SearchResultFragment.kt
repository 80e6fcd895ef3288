package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elbelix.plugin.views.LoadingIndicatorView
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.live.wallpaper.theme.background.launcher.free.ui.ListNoDataView

/**
 * One kind of content ([listType], argument "type") among the results of a search: a grid of the
 * found items, a loading indicator and an empty state. Its hot tags start a new search in the host
 * search screen.
 */
class SearchResultFragment : Fragment() {
    /** The page's views. */
    class Binding(
        @JvmField val root: View,
        @JvmField val loadingView: LoadingIndicatorView,
        @JvmField val emptyView: ListNoDataView,
        @JvmField val listView: RecyclerView,
    )

    /** Shows the found items, one key per row. */
    class BriefsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @JvmField
        val items = ArrayList<SourceBrief>()

        fun submit(list: List<SourceBrief>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(android.widget.TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as android.widget.TextView).text = items[position].key
        }
    }

    lateinit var binding: Binding
    private val adapter = BriefsAdapter()

    val listType: ContentType
        get() = ContentType.fromValue(arguments?.getInt("type", -1) ?: -1)

    fun listAdapter(): BriefsAdapter = adapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = FrameLayout(context)
        val list = RecyclerView(context)
        list.layoutManager = GridLayoutManager(context, 2)
        list.adapter = adapter
        val empty = ListNoDataView(context)
        empty.visibility = View.GONE
        val loading = LoadingIndicatorView(context)
        root.addView(list, FrameLayout.LayoutParams(-1, -1))
        root.addView(empty, FrameLayout.LayoutParams(-1, -1))
        root.addView(loading, FrameLayout.LayoutParams(-1, -1))
        binding = Binding(root, loading, empty, list)
        return root
    }

    /** The load failed: the empty state shows in place of the list. */
    fun showError() {
        binding.loadingView.visibility = View.GONE
        binding.listView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
    }

    /** Searches for [tag] in the host search screen: the tag becomes its query. */
    fun searchFor(tag: String) {
        val search = parentFragment as? SearchFragment ?: return
        search.binding?.searchInput?.setText(tag)
    }
}
