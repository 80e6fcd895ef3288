/*
 * Shows a list of image URLs as fixed-height cells that Glide fills. setItems replaces the whole
 * list and redraws every cell, and each bound cell either loads its URL or is blanked.
 */
package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/** A grid of icon previews by URL; an empty URL leaves its cell blank. */
class IconPreviewAdapter : RecyclerView.Adapter<IconPreviewAdapter.IconHolder>() {
    val items: MutableList<String> = ArrayList()

    class IconHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    fun setItems(list: List<String>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconHolder {
        val image = ImageView(parent.context)
        // Cells are 56 dip high (COMPLEX_UNIT_DIP) and span the full row width.
        val size = DimensionUtils.applyDimension(parent.context, android.util.TypedValue.COMPLEX_UNIT_DIP, 56f).toInt()
        image.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        return IconHolder(image)
    }

    override fun onBindViewHolder(holder: IconHolder, position: Int) {
        val url = items[position]
        if (url.isEmpty()) {
            // Clearing cancels any load still pending for this recycled cell, so an earlier URL's
            // image cannot arrive after the cell has been blanked.
            Glide.with(holder.image).clear(holder.image)
            holder.image.setImageDrawable(null)
        } else {
            Glide.with(holder.image).load(url).into(holder.image)
        }
    }
}
