package unnamed

import androidx.lifecycle.MutableLiveData
import com.live.wallpaper.theme.background.launcher.free.model.JumpTargetData

/** The pending deep-link target as a LiveData the tabs watch; null once it is consumed. */
object JumpTargetStore {
    @JvmField
    val current = TargetLiveData()

    class TargetLiveData : MutableLiveData<JumpTargetData?>() {
        /** Safe from any thread: off the main thread the value is posted. */
        fun update(value: JumpTargetData?) {
            if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) setValue(value) else postValue(value)
        }
    }
}
