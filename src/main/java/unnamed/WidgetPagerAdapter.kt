/*
 * Turns each preview into one page: an image view that fills its parent and shows the whole
 * picture, loaded by Glide. The preview list is worked out once when the adapter is made, so later
 * changes to the item or the brief don't change the pages until a new adapter is set.
 */
package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.live.wallpaper.theme.background.launcher.free.model.WidgetItem

/**
 * The widget sheet's pages: one preview per size of the loaded widget, or, before it is loaded, the
 * source's small and large previews.
 */
class WidgetPagerAdapter(val brief: SourceBrief?, val item: WidgetItem?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A non-null detail list wins even when it is empty, which gives no pages. Each detail gives
     * its preview file, else its URL, and is dropped when it has neither, so three details with
     * one bare gives two pages.
     */
    val previews: List<Any> = item?.list?.mapNotNull { it.preview ?: it.previewUrl }
        ?: listOfNotNull(brief?.previewSmall, brief?.previewLarger)

    override fun getItemCount(): Int = previews.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val image = ImageView(parent.context)
        image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        return object : RecyclerView.ViewHolder(image) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val image = holder.itemView as ImageView
        // previews mixes Files and Strings, and Glide takes either; loading into a reused view
        // replaces its earlier request.
        Glide.with(image).load(previews[position]).into(image)
    }
}
