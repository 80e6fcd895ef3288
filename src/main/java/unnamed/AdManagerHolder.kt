package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Whether the mediation SDK has finished starting (set by AppLovinInitListener).
 */
object AdManagerHolder {
    @JvmField
    val status = MutableLiveData(false)

    @JvmStatic
    fun getInstance(): AdManagerHolder = this
}
