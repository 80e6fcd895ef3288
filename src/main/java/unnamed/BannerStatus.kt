package unnamed

import androidx.lifecycle.MutableLiveData

/** Whether a banner ad is on screen. */
object BannerStatus {
    @JvmField
    val visible = MutableLiveData(false)
}
