package unnamed

import androidx.recyclerview.widget.RecyclerView

/** Loads the thumbnails of the rows in view once the list stops scrolling. */
class ThumbnailScrollListener(@JvmField val owner: ControlGuideSettingViews, @JvmField val kind: Int) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            owner.scheduleThumbnailLoad(0L)
        }
    }
}
