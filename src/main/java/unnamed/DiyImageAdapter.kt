/*
 * Keeps its own list of images and shows each one as a square ImageView of 64 dp whose picture
 * Glide loads from the item's img.
 */
package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.live.wallpaper.theme.background.launcher.free.model.DiyLiveImageMode

/**
 * The DIY screen's row of editable images; the selected one is drawn fully opaque, the others
 * dimmed.
 */
class DiyImageAdapter : RecyclerView.Adapter<DiyImageAdapter.Holder>() {
    /**
     * submitImages copies the caller's list into this one, so later changes to the caller's list
     * are not seen until it is submitted again.
     */
    private val images = ArrayList<DiyLiveImageMode>()

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    fun submitImages(list: List<DiyLiveImageMode>) {
        images.clear()
        images.addAll(list)
        // The whole list is replaced, so every row is redrawn rather than diffed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Converts dp to whole pixels by truncation: at density 2.75, 64 × 2.75 = 176 px.
        val size = (64 * parent.resources.displayMetrics.density).toInt()
        val image = ImageView(parent.context)
        image.layoutParams = ViewGroup.LayoutParams(size, size)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        return Holder(image)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = images[position]
        holder.image.alpha = if (item.selected) 1f else 0.6f
        // Glide ties the load to the view, so a recycled holder's earlier request is replaced by
        // this one.
        Glide.with(holder.image).load(item.img).into(holder.image)
    }

    override fun getItemCount(): Int = images.size
}
