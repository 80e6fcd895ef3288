package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel

/**
 * A view model bound to the application; [context] is the application context.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    val context: Context
        get() = getApplication()
}
