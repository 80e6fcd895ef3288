/*
 * Keeps its own copy of the list given to setItems and redraws every cell after each list or mode
 * change. Each cell is a frame as tall as half the screen width, holding a centre-cropped image
 * that Glide loads from the item's thumb. The frame's selected state follows the item's flag only
 * in delete mode. The tap handler is set in onBindViewHolder and reads deleteMode when the tap
 * happens, not when the cell was bound.
 */
package unnamed

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief

/**
 * The grid of the user's AI images. In delete mode a tap toggles an image's selection and the
 * [selectionListener] hears the number of selected images.
 */
class ConfigWrapper : RecyclerView.Adapter<ConfigWrapper.ImageHolder>() {
    val items: MutableList<SourceBrief> = ArrayList()
    var selectionListener: ((Int) -> Unit)? = null
    /** Hears a tap on an item outside delete mode (the list opens it). */
    var itemListener: ListItemClickListener? = null
    var deleteMode = false
        private set

    class ImageHolder(val frame: FrameLayout, val image: ImageView) : RecyclerView.ViewHolder(frame)

    fun setItems(list: List<SourceBrief>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setDeleteMode(enabled: Boolean) {
        deleteMode = enabled
        // Leaving delete mode clears every item's flag, so the next selection starts empty;
        // entering the mode keeps existing flags.
        if (!enabled) items.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val frame = FrameLayout(parent.context)
        // The height is half the screen width, for example 540 pixels on a 1080-pixel-wide screen;
        // the width fills the parent.
        val size = parent.resources.displayMetrics.widthPixels / 2
        frame.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
        val image = ImageView(parent.context)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        frame.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        frame.foreground = parent.context.getDrawable(com.themekit.widgets.themes.R.drawable.ai_image_selected)
        return ImageHolder(frame, image)
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val item = items[position]
        // An item without a key can never be selected, because the tap handler returns before
        // toggling when key is empty.
        val key = item.key ?: ""
        val path = item.thumb
        if (!path.isNullOrEmpty()) Glide.with(holder.image).load(path).into(holder.image)
        else {
            // Cancels any earlier load on a recycled holder and blanks the image, so the previous
            // item's picture does not stay.
            Glide.with(holder.image).clear(holder.image)
            holder.image.setImageDrawable(null)
        }
        holder.frame.isSelected = deleteMode && item.isSelected
        holder.frame.setOnClickListener {
            // Outside delete mode the tap is only forwarded, and the next line then returns.
            if (!deleteMode) itemListener?.onItemClick(holder.bindingAdapterPosition)
            if (!deleteMode || key.isEmpty()) return@setOnClickListener
            item.isSelected = !item.isSelected
            notifyItemChanged(holder.bindingAdapterPosition)
            // Counts across the whole list after each toggle; for example, with three selected, a
            // tap on one of them reports 2.
            selectionListener?.invoke(items.count { it.isSelected })
        }
    }
}
