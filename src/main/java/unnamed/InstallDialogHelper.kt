package unnamed

import android.app.Dialog
import android.content.Context
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/** The helper dialog shown over an install sheet, per context; closing the sheet closes it first. */
object InstallDialogHelper {
    private val open = WeakHashMap<Context, WeakReference<Dialog>>()

    @JvmStatic
    fun show(context: Context, helper: Dialog) {
        open[context] = WeakReference(helper)
        helper.show()
    }

    @JvmStatic
    fun close(context: Context) {
        open.remove(context)?.get()?.dismiss()
    }
}
