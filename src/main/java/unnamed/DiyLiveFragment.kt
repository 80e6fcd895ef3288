package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.themekit.widgets.themes.R

/**
 * The user's DIY live wallpapers in a grid. The loaded list arrives through CoroutineActionLambda
 * kind 27, which hides the loading and empty views, shows the list and tells countListener the count.
 */
class DiyLiveFragment : Fragment() {
    /** The page's views: loading indicator, empty view and list. */
    class Binding(@JvmField val root: View, @JvmField val loadingView: View, @JvmField val emptyView: View, @JvmField val recyclerView: View)

    /** One wallpaper: its preview image. */
    class PreviewHolder : BaseItemHolder() {
        override fun getLayoutId(): Int = R.layout.item_diy_live

        override fun bind(position: Int, item: Any?) {
            val image = itemView as ImageView
            Glide.with(image).load((item as SourceBrief).thumb).into(image)
        }
    }

    private var binding: Binding? = null
    private val adapter: RecyclerAdapter = object : RecyclerAdapter() {
        override fun createItemHolder(viewType: Int): BaseItemHolder = PreviewHolder()
    }

    @JvmField
    var countListener: CountListener? = null

    fun getBinding(): Binding = binding!!

    fun getAdapter(): RecyclerAdapter = adapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_diy_live, container, false)
        val list = root.findViewById<RecyclerView>(R.id.diy_live_list)!!
        list.layoutManager = GridLayoutManager(inflater.context, 2)
        list.adapter = adapter
        binding = Binding(root, root.findViewById<View>(R.id.diy_live_loading)!!, root.findViewById<View>(R.id.diy_live_empty)!!, list)
        return root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
