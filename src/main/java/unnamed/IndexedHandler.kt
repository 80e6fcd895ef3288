package unnamed

import android.os.Handler
import android.os.Looper

/** A handler on the main thread; [index] tells the owners that share the class apart. */
class IndexedHandler(@JvmField val index: Int) : Handler(Looper.getMainLooper())
