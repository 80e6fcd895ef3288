@file:JvmName("FlowLiveData")

package unnamed

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * A LiveData that collects [this] flow on the main thread while it has active observers (the
 * build has no lifecycle-livedata-ktx, whose asLiveData does the same).
 */
fun <T> Flow<T>.asLiveData(): LiveData<T> = FlowBackedLiveData(this)

private class FlowBackedLiveData<T>(private val flow: Flow<T>) : LiveData<T>() {
    private var job: Job? = null

    override fun onActive() {
        if (job == null) {
            job = CoroutineScope(Dispatchers.Main.immediate).launch { flow.collect { value = it } }
        }
    }

    override fun onInactive() {
        job?.cancel()
        job = null
    }
}
