package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elbelix.plugin.views.LoadingIndicatorView

/**
 * A list page: a loading indicator over the list while items load; the loaded items go to the
 * adapter and the listener hears how many there were.
 */
open class ContentListFragment : Fragment() {
    /** The page's views: the loading indicator and the list. */
    class Binding(@JvmField val root: View, @JvmField val loadingView: LoadingIndicatorView, @JvmField val listView: RecyclerView)

    /** The list's adapter: shows the submitted items. */
    open class ItemsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @JvmField
        val items = ArrayList<Any?>()

        fun submitItems(list: List<*>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(android.widget.TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as android.widget.TextView).text = items[position].toString()
        }
    }

    /** Told the count of each loaded batch. */
    fun interface ItemsListener {
        fun onItemsLoaded(count: Int)
    }

    var binding: Binding? = null
    var adapter: ItemsAdapter? = null
    var itemsListener: ItemsListener? = null

    fun requireBinding(): Binding = binding ?: throw IllegalStateException("ContentListFragment has no view")

    fun requireAdapter(): ItemsAdapter = adapter ?: ItemsAdapter().also { adapter = it }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = FrameLayout(context)
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = requireAdapter()
        list.visibility = View.GONE
        val loading = LoadingIndicatorView(context)
        root.addView(list, FrameLayout.LayoutParams(-1, -1))
        root.addView(loading, FrameLayout.LayoutParams(-1, -1))
        binding = Binding(root, loading, list)
        return root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
