package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import java.util.Collections

/** The keys of the themes applied in this run; [changes] carries the set to observers on the main thread. */
object AppliedThemes {
    @JvmField
    val keys: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    val changes = MutableLiveData<Set<String>>()
}
