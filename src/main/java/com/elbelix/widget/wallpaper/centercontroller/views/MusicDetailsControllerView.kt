package com.elbelix.widget.wallpaper.centercontroller.views

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.elbelix.widget.wallpaper.centercontroller.models.MusicInfoModel
import com.themekit.widgets.themes.R
import unnamed.DetailsNavigationListener

/**
 * The music details panel: the playing title and singer with previous, play/pause and next. The
 * buttons send the control centre's "music_controller_onclick" broadcast (type 2 previous, 0
 * play/pause, 1 next). A tap beside the player returns to the home panel.
 */
class MusicDetailsControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @JvmField var musicInfo = MusicInfoModel()

    /** The panel's views read by its callbacks: the play position label. */
    class Views(@JvmField val positionText: TextView)

    lateinit var binding: Views
    var detailsListener: DetailsNavigationListener? = null
        private set
    var toastListener: ((String) -> Unit)? = null
        private set

    fun setDetailsNavigationListener(listener: DetailsNavigationListener?) {
        detailsListener = listener
    }

    fun setToastListener(listener: (String) -> Unit) {
        toastListener = listener
    }

    /** Told the new music volume, the start of a progress drag and the position it ends at. */
    var volumeChangedListener: ((Int) -> Unit)? = null
        private set
    var seekStartListener: (() -> Unit)? = null
        private set
    var seekListener: ((Long) -> Unit)? = null
        private set

    fun setOnVolumeChangedListener(listener: (Int) -> Unit) {
        volumeChangedListener = listener
    }

    fun setOnSeekStartListener(listener: () -> Unit) {
        seekStartListener = listener
    }

    fun setOnSeekListener(listener: (Long) -> Unit) {
        seekListener = listener
    }

    /** The progress a drag reports runs from 0 to maxProgress over the track's duration. */
    @JvmField var maxProgress = 100

    /** Runs when the panel is closed. */
    @JvmField var onDismiss: unnamed.ThunkFunction? = null

    /** The center controller hosting this panel, while one is referenced; its home panel follows volume changes. */
    @JvmField var controllerRef: unnamed.ViewHolderRef? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = Views(requireViewById(R.id.music_position))
        setOnClickListener { (detailsListener as? CenterControllerView)?.hideDetailsPanel() }
        requireViewById<ImageView>(R.id.music_previous).setOnClickListener { send(2) }
        requireViewById<ImageView>(R.id.music_play).setOnClickListener { send(0) }
        requireViewById<ImageView>(R.id.music_next).setOnClickListener { send(1) }
    }

    private fun send(type: Int) {
        val intent = Intent("music_controller_onclick")
        intent.putExtra("type", type)
        intent.putExtra("pkgName", musicInfo.pkgName)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /** Shows the stored music info. */
    fun refresh() {
        val info = musicInfo
        requireViewById<TextView>(R.id.music_title).text =
            if (info.title.isNullOrEmpty()) context.getString(R.string.control_music_none) else info.title
        requireViewById<TextView>(R.id.music_singer).text = info.singer.orEmpty()
        binding.positionText.text = formatTime(info.position)
        requireViewById<ImageView>(R.id.music_play).setImageResource(
            if (info.play) R.drawable.diy_common_music_ic_pause else R.drawable.diy_common_music_ic_play
        )
    }

    fun refreshInfo() = refresh()

    companion object {
        /** A play position as minutes and seconds, e.g. 90000 ms as "1:30". */
        @JvmStatic
        fun formatTime(ms: Long): String {
            val seconds = ms / 1000
            return String.format(java.util.Locale.US, "%d:%02d", seconds / 60, seconds % 60)
        }
    }

    /** Shows the play position [position] of a track [duration] long, without waiting for the session. */
    fun updateProgress(position: Long, duration: Long) {
        musicInfo.position = position
        musicInfo.duration = duration
        refresh()
    }
}
