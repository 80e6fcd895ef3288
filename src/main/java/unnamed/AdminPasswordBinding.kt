package unnamed

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView

/** The views of dialog_admin_password (AdminPasswordDialog): the password field and the two buttons. */
class AdminPasswordBinding(
    @JvmField val root: CardView,
    @JvmField val inputView: EditText,
    @JvmField val horizontalLine: View,
    @JvmField val cancelView: AppCompatTextView,
    @JvmField val confirmView: AppCompatTextView,
    @JvmField val verticalLine: View,
)
