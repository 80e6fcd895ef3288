package unnamed

import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialogs: a dialog window without a title, sized by its own layout.
 */
open class ThemedDialogFragment : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, theme)
    }
}
