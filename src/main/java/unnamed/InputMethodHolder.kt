package unnamed

import android.content.Context
import android.view.inputmethod.InputMethodManager

/** The input method manager, fetched from the context the first time it is needed. */
class InputMethodHolder(context: Context, @JvmField val kind: Int) {
    @JvmField
    val manager: Lazy<InputMethodManager> = lazy(LazyThreadSafetyMode.NONE) {
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
}
