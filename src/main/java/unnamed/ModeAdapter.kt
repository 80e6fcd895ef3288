/*
 * Shows the DIY control's style entries in a RecyclerView. submit replaces the whole list and
 * redraws every row. Each bind picks the icon from the entry's type and dialogPop flag, and sets
 * the check mark from selected. A tap passes the row's current adapter position to listener.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.live.wallpaper.theme.background.launcher.free.model.DiyControlMode
import com.themekit.widgets.themes.R

/**
 * The DIY control's style list: tile shapes (type 1, their drawable) or colours (type 2, a swatch;
 * the dialogPop entry opens the colour picker). The chosen entry is marked; a tap goes to
 * listener with the position.
 */
class ModeAdapter : RecyclerView.Adapter<ModeAdapter.Holder>() {
    val items: MutableList<DiyControlMode> = ArrayList()
    var listener: ((Int) -> Unit)? = null

    /** Replaces the list with list. */
    fun submit(list: List<DiyControlMode>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes creating a holder fail at once if the row layout lacks either view.
         */
        val icon: ImageView = view.findViewById<ImageView>(R.id.mode_icon)!!
        val check: ImageView = view.findViewById<ImageView>(R.id.mode_check)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_diy_control_mode, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        when {
            item.type == DiyControlMode.TYPE_SHAPE -> holder.icon.setImageResource(item.drawableRes)
            item.dialogPop -> holder.icon.setImageResource(R.drawable.diy_control_color_picker)
            else -> holder.icon.setImageDrawable(GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                // A colour string that Color.parseColor rejects falls back to a white swatch
                // instead of throwing.
                setColor(runCatching { Color.parseColor(item.color) }.getOrDefault(Color.WHITE))
                setStroke(1, Color.GRAY)
            })
        }
        holder.check.isSelected = item.selected
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, since it may have changed after binding.
            // NO_POSITION means the row has no place in the adapter any more, so the tap is
            // dropped.
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) listener?.invoke(index)
        }
    }

    override fun getItemCount(): Int = items.size
}
