package unnamed

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.cardview.widget.CardView

/** The rate dialog's text-box style (mode 3) and the parts around it. */
class RateUsStyle3Views(
    @JvmField val container: View,
    @JvmField val style2Layout: View,
    @JvmField val style3Layout: View,
    @JvmField val cardLayout: CardView,
    @JvmField val description: EditText,
    @JvmField val counter: TextView,
    @JvmField val cancelButton: View,
    @JvmField val submitButton: View,
    @JvmField val clearButton: View,
    @JvmField val closeButton: View
)
