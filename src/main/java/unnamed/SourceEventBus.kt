package unnamed

import androidx.lifecycle.MutableLiveData

/** Events about opened sources; a list that sees one counts a back-to-list ad as pending. */
class SourceEventBus private constructor() {
    val events = MutableLiveData<Any>()

    companion object {
        private val instance = SourceEventBus()

        @JvmStatic
        fun getInstance(): SourceEventBus = instance
    }
}
