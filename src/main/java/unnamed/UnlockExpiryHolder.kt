package unnamed

import androidx.lifecycle.MutableLiveData

/** When the current timed unlock ends (milliseconds since the epoch); tabs redraw their locks on a change. */
object UnlockExpiryHolder {
    @JvmField
    val expiry = MutableLiveData<Long>()
}
