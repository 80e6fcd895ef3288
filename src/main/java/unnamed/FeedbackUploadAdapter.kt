package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.live.wallpaper.theme.background.launcher.free.model.FeedbackUploadMode
import java.io.File

/**
 * The attachments of the feedback form, one list for images and one for videos: the files added
 * so far, then the placeholder that adds another. A tap reports the item's position.
 */
class FeedbackUploadAdapter(placeholderHint: String, private val onItemClick: (Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField val items = ArrayList<FeedbackUploadMode>()

    init {
        items.add(FeedbackUploadMode(isPlaceholder = true, hintText = placeholderHint))
    }

    /** Adds an attachment before the placeholder. */
    fun add(mode: FeedbackUploadMode) {
        val index = items.size - 1
        items.add(index, mode)
        notifyItemInserted(index)
    }

    fun remove(mode: FeedbackUploadMode) {
        val index = items.indexOf(mode)
        if (index < 0 || mode.isPlaceholder) return
        items.removeAt(index)
        notifyItemRemoved(index)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(24, 24, 24, 24) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val view = holder.itemView as TextView
        view.text = if (item.isPlaceholder) item.hintText else File(item.uri ?: "").name
        view.setOnClickListener { onItemClick(holder.bindingAdapterPosition) }
    }
}
