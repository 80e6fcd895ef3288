/*
 * Keeps the ordered control models in currentControlItems, seeded from DEFAULT_TYPES, and shows
 * them in a COLUMNS-wide grid. The grid's adapter reads that list directly, so every change to the
 * list must be followed by a notify call. Taps go through onControlClick: the four detail types
 * open panels owned by the hosting CenterControllerView, reached by casting detailsListener. Every
 * other type goes to MultiHandler. isBusy is true from opening a details panel until
 * onReturnFromDetails or onPanelHidden.
 */
package com.elbelix.widget.wallpaper.centercontroller.views

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerModel
import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerType
import com.elbelix.widget.wallpaper.centercontroller.models.MusicInfoModel
import com.themekit.widgets.themes.R
import unnamed.AddControlClickListener
import unnamed.DetailsNavigationListener
import unnamed.MultiHandler
import unnamed.WindowsListener

/**
 * The control centre's home panel: the grid of controls. Tapping brightness, volume, network or
 * music opens that control's details panel in the hosting control centre view.
 */
class HomeCenterControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * root is the inflated layout and recyclerView the controls grid inside it.
     */
    class Binding(@JvmField val root: View, @JvmField val recyclerView: RecyclerView)

    @JvmField val binding: Binding
    val currentControlItems = ArrayList<HomeCenterControllerModel>()
    /**
     * The last music info bound; openDetails hands it to a newly made music panel.
     */
    @JvmField var musicInfo = MusicInfoModel()
    val currentMusicInfo: MusicInfoModel
        get() = musicInfo
    /**
     * Held until postPendingMusicInfo applies it; onPanelHidden drops it.
     */
    var pendingMusicInfo: MusicInfoModel? = null
    var isBusy = false
    var showAnim = true
        private set

    var detailsListener: DetailsNavigationListener? = null
        private set
    var windowsListener: WindowsListener? = null
        private set
    private var toastListener: ((String) -> Unit)? = null
    private var enterEditModeListener: (() -> Unit)? = null
    private var addControlListener: (() -> Unit)? = null
    private var firstDrawListener: (() -> Unit)? = null
    private var addControlClickListener: AddControlClickListener? = null
    /**
     * The adapter holds no copy; its item count and cells come from currentControlItems.
     */
    private val adapter = ControlsAdapter()

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.view_home_center_controller, this, true)
        val recycler = root.requireViewById<RecyclerView>(R.id.home_controls)
        binding = Binding(root, recycler)
        recycler.layoutManager = GridLayoutManager(context, COLUMNS)
        recycler.adapter = adapter
        // The list order is the grid order: network, music, brightness, volume, mute.
        for (type in DEFAULT_TYPES) currentControlItems.add(HomeCenterControllerModel(type))
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself first, so firstDrawListener runs once, on the first
                // pre-draw pass only; returning true lets that frame draw.
                viewTreeObserver.removeOnPreDrawListener(this)
                firstDrawListener?.invoke()
                return true
            }
        })
    }

    fun setDetailsNavigationListener(listener: DetailsNavigationListener?) {
        detailsListener = listener
    }

    fun setWindowsListener(listener: WindowsListener?) {
        windowsListener = listener
    }

    fun setToastListener(listener: (String) -> Unit) {
        toastListener = listener
    }

    fun setOnEnterEditModeListener(listener: () -> Unit) {
        enterEditModeListener = listener
    }

    fun setOnAddControlClickListener(listener: () -> Unit) {
        addControlListener = listener
    }

    fun setOnFirstDrawListener(listener: () -> Unit) {
        firstDrawListener = listener
    }

    fun setAddControlClickListener(listener: AddControlClickListener) {
        addControlClickListener = listener
    }

    fun setShowAnim(show: Boolean) {
        showAnim = show
    }

    /** Adds a control to the first free slot; false when all slots are taken or it is there. */
    fun tryAdd(model: HomeCenterControllerModel): Boolean {
        // At most MAX_CONTROLS and one model per type: with 16 controls any add fails, and a type
        // already present fails even with room.
        if (currentControlItems.size >= MAX_CONTROLS || currentControlItems.any { it.type == model.type }) return false
        // The model is appended, so with the five defaults it lands at position 5, the sixth cell.
        currentControlItems.add(model)
        notifySlotsChanged()
        return true
    }

    /** A touch on [child] passes through the panel when the cell holds no control (a placeholder or separator). */
    fun allowsTouchThrough(child: View): Boolean {
        // A child not bound to the adapter has position -1; getOrNull gives null there, and the
        // touch passes through.
        val model = currentControlItems.getOrNull(binding.recyclerView.getChildAdapterPosition(child)) ?: return true
        return model.type == HomeCenterControllerType.PLACEHOLDER || model.type == HomeCenterControllerType.SEPARATOR
    }

    fun notifySlotsChanged() {
        adapter.notifyDataSetChanged()
    }

    fun refresh() {
        adapter.notifyDataSetChanged()
    }

    fun bindMusicInfo(model: MusicInfoModel) {
        musicInfo = model
        // Each MUSIC model takes the song, singer and play state; playing maps onto open, so the
        // cell shows as selected.
        currentControlItems.filter { it.type == HomeCenterControllerType.MUSIC }.forEach {
            it.song = model.title
            it.singer = model.singer
            it.open = model.play
        }
        adapter.notifyDataSetChanged()
    }

    fun postPendingMusicInfo() {
        // The pending value is read when the posted task runs, so the latest one set before then
        // wins; clearing it first means it is applied once.
        post {
            val model = pendingMusicInfo ?: return@post
            pendingMusicInfo = null
            bindMusicInfo(model)
        }
    }

    fun onReturnFromDetails() {
        isBusy = false
        // A full rebind shows any state that changed while the details panel was up.
        adapter.notifyDataSetChanged()
    }

    fun onPanelHidden() {
        isBusy = false
        pendingMusicInfo = null
    }

    /** The screen point at the centre of the control of this type, or null when it has no cell. */
    fun getAnchorPoint(type: HomeCenterControllerType): PointF? {
        // A missing type gives -1, and findViewByPosition returns null for that, as it does for a
        // cell not laid out.
        val index = currentControlItems.indexOfFirst { it.type == type }
        val cell = binding.recyclerView.layoutManager?.findViewByPosition(index) ?: return null
        val location = IntArray(2)
        cell.getLocationOnScreen(location)
        // For example, a 200x150 cell at screen (100, 500) gives the point (200, 575).
        return PointF(location[0] + cell.width / 2f, location[1] + cell.height / 2f)
    }

    fun selectControl(type: HomeCenterControllerType) {
        val model = currentControlItems.firstOrNull { it.type == type } ?: return
        onControlClick(model)
    }

    fun onControlClick(model: HomeCenterControllerModel) {
        when (model.type) {
            // These four open a panel and do not toggle their own state.
            HomeCenterControllerType.BRIGHTNESS, HomeCenterControllerType.VOLUME,
            HomeCenterControllerType.NETWORK_GROUP, HomeCenterControllerType.MUSIC -> openDetails(model.type)
            else -> {
                // Only the switches flip their look; a shortcut (Wi-Fi page, calculator ...) keeps its own.
                if (model.type in SWITCH_TYPES) model.open = !model.open
                // Only this cell is rebound, at the model's index in the list.
                adapter.notifyItemChanged(currentControlItems.indexOf(model))
                // Every other control acts through the panel's tap handler (wifi settings, ring, screen record ...).
                MultiHandler(this).handleControllerClick(model)
            }
        }
    }

    /**
     * Shows the details panel of a control, inflated from its stub on first use (by hand with the
     * saved layout params after the panel was removed), scaling out from the control's cell.
     */
    fun openDetails(type: HomeCenterControllerType): Boolean {
        // Without a CenterControllerView host there is nowhere to show a panel, so it returns
        // false and the home panel stays.
        val view = detailsListener as? CenterControllerView ?: return false
        val binding = view.binding
        // Each branch reuses the panel the host already holds and inflates only when it has none.
        // A new panel gets the host as navigation listener. The music panel also gets the current
        // musicInfo; the others get the host's windows listener when it has one.
        val panel: View = when (type) {
            HomeCenterControllerType.BRIGHTNESS -> view.brightnessDetailsView ?: (inflatePanel(view, binding.brightnessDetailsStub as ViewStub,
                R.layout.view_brightness_details, view.brightnessLayoutParams) { view.brightnessLayoutParams = it } as BrightnessDetailsControllerView).also {
                view.brightnessDetailsView = it
                it.setDetailsNavigationListener(view)
                view.windowsListenerBacking?.let { l -> it.setWindowsListener(l) }
            }
            HomeCenterControllerType.VOLUME -> view.volumeDetailsView ?: (inflatePanel(view, binding.volumeDetailsStub as ViewStub,
                R.layout.view_volume_details, view.volumeLayoutParams) { view.volumeLayoutParams = it } as VolumeDetailsControllerView).also {
                view.volumeDetailsView = it
                it.setDetailsNavigationListener(view)
                view.windowsListenerBacking?.let { l -> it.setWindowsListener(l) }
            }
            HomeCenterControllerType.NETWORK_GROUP -> view.networkDetailsView ?: (inflatePanel(view, binding.networkDetailsStub as ViewStub,
                R.layout.view_network_details, view.networkLayoutParams) { view.networkLayoutParams = it } as NetworkDetailsControllerView).also {
                view.networkDetailsView = it
                it.setDetailsNavigationListener(view)
                view.windowsListenerBacking?.let { l -> it.setWindowsListener(l) }
            }
            HomeCenterControllerType.MUSIC -> view.musicDetailsView ?: (inflatePanel(view, binding.musicDetailsStub as ViewStub,
                R.layout.view_music_details, view.musicLayoutParams) { view.musicLayoutParams = it } as MusicDetailsControllerView).also {
                view.musicDetailsView = it
                it.setDetailsNavigationListener(view)
                it.musicInfo = musicInfo
            }
            else -> return false
        }
        // The pivot is made relative to the panel's own top-left corner. For example, anchor (200,
        // 575) and panel at (0, 300) give pivot (200, 275), so the panel grows out of the
        // control's cell; without an anchor, the default pivot (the view's centre) stays.
        getAnchorPoint(type)?.let {
            val location = IntArray(2)
            panel.getLocationOnScreen(location)
            panel.pivotX = it.x - location[0]
            panel.pivotY = it.y - location[1]
        }
        panel.scaleX = 0f
        panel.scaleY = 0f
        panel.visibility = View.VISIBLE
        // The music panel is refreshed and its detailsTask posted on every open, not just the
        // first.
        if (panel is MusicDetailsControllerView) {
            panel.refresh()
            view.detailsHandler.post(view.detailsTask)
        }
        // The home panel stays GONE and busy until onReturnFromDetails or onPanelHidden.
        isBusy = true
        visibility = View.GONE
        panel.animate().scaleX(1f).scaleY(1f).setDuration(200).start()
        return true
    }

    private fun inflatePanel(
        view: CenterControllerView,
        stub: ViewStub,
        layout: Int,
        savedParams: ViewGroup.LayoutParams?,
        saveParams: (ViewGroup.LayoutParams) -> Unit
    ): View {
        // A stub has a parent only before its first inflate; later the layout is inflated by hand.
        if (stub.parent != null) {
            // The first inflate replaces the stub with the panel; its layout params are saved for
            // inflating it again by hand later.
            return stub.inflate().also { saveParams(it.layoutParams) }
        }
        // Later inflates go into the host's root with the saved params, so the panel keeps the
        // stub's placement. When none were saved, the params made from the layout against the
        // container stay.
        val container = view.binding.root
        return LayoutInflater.from(view.context).inflate(layout, container, false).also {
            savedParams?.let { p -> it.layoutParams = p }
            container.addView(it)
        }
    }

    /**
     * Each cell's root must be a TextView, as onBindViewHolder casts itemView to one.
     */
    private inner class ControlsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val cell = LayoutInflater.from(parent.context).inflate(R.layout.item_home_control, parent, false)
            return object : RecyclerView.ViewHolder(cell) {}
        }

        override fun getItemCount(): Int = currentControlItems.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val model = currentControlItems[position]
            val label = holder.itemView as TextView
            // A music cell shows the song title once one is known, and the string label otherwise.
            label.text = if (model.type == HomeCenterControllerType.MUSIC && !model.song.isNullOrEmpty()) model.song
            else context.getString(labelOf(model.type))
            label.isSelected = model.open
            // The click captures this model object, so it acts on that object even if the list is
            // later changed.
            label.setOnClickListener { onControlClick(model) }
        }
    }

    companion object {
        /** A click on the panel itself, outside every control (ClickDispatcher2 kind 9), enters edit mode. */
        @JvmStatic
        fun onCenterClick(view: HomeCenterControllerView) {
            view.enterEditModeListener?.invoke()
        }

        /**
         * With 4 columns, MAX_CONTROLS of 16 fills four rows.
         */
        const val COLUMNS = 4
        /**
         * Only these types flip their open state on a tap in onControlClick.
         */
        @JvmField
        val SWITCH_TYPES = setOf(
            HomeCenterControllerType.MUTE, HomeCenterControllerType.DO_NOT_DISTURB, HomeCenterControllerType.FLASHLIGHT,
            HomeCenterControllerType.AUTO_ROTATE, HomeCenterControllerType.RECORD
        )
        const val MAX_CONTROLS = 16
        @JvmField
        val DEFAULT_TYPES = listOf(
            HomeCenterControllerType.NETWORK_GROUP, HomeCenterControllerType.MUSIC,
            HomeCenterControllerType.BRIGHTNESS, HomeCenterControllerType.VOLUME,
            HomeCenterControllerType.MUTE
        )

        @JvmStatic
        fun labelOf(type: HomeCenterControllerType): Int = when (type) {
            HomeCenterControllerType.NETWORK_GROUP -> R.string.control_network
            HomeCenterControllerType.MUSIC -> R.string.control_music
            HomeCenterControllerType.BRIGHTNESS -> R.string.control_brightness
            HomeCenterControllerType.VOLUME -> R.string.control_volume
            HomeCenterControllerType.MUTE -> R.string.control_mute
            else -> R.string.control_other
        }
    }
}
