package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.live.wallpaper.theme.background.launcher.free.model.PetPreviewData
import com.live.wallpaper.theme.background.launcher.free.model.WidgetDetailItem

/**
 * The widget install pager's pages: one preview image per widget size (kind names the screen that
 * shows it; 4 is the widget install screen). A page without its own preview shows the pet preview's
 * thumbnail, when there is one.
 */
class PreviewPagerAdapter(val kind: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var preview: PetPreviewData? = null
    val items = ArrayList<WidgetDetailItem>()

    fun submitList(list: List<*>) {
        items.clear()
        list.filterIsInstanceTo(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val image = ImageView(parent.context)
        image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        return object : RecyclerView.ViewHolder(image) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val image = holder.itemView as ImageView
        val item = items[position]
        val source = item.preview?.path ?: item.previewUrl ?: preview?.thumbUrl?.takeIf { it.isNotEmpty() }
        Glide.with(image).load(source).into(image)
    }
}
