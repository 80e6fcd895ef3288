package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/** Shows the length of the typed text against the limit, e.g. "12/300". */
class RatingTextWatcher(@JvmField val counter: TextView, @JvmField val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        counter.text = "${s?.length ?: 0}/300"
    }
}
