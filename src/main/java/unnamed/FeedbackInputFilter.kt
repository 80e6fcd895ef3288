package unnamed

import android.text.InputFilter
import android.text.Spanned
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.themekit.widgets.themes.R

/**
 * Keeps emoji out of the feedback text: they are dropped from the typed or pasted text and a toast
 * says so (one at a time, held in [state]).
 */
class FeedbackInputFilter(private val state: FilterState, private val fragment: Fragment) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        var dropped = false
        var i = start
        while (i < end) {
            val cp = Character.codePointAt(source, i)
            val type = Character.getType(cp)
            if (Character.charCount(cp) > 1 || type == Character.OTHER_SYMBOL.toInt() || type == Character.SURROGATE.toInt()) {
                dropped = true
            } else {
                kept.appendCodePoint(cp)
            }
            i += Character.charCount(cp)
        }
        if (!dropped) return null
        val context = fragment.context
        if (context != null) {
            state.toast?.cancel()
            state.toast = Toast.makeText(context, R.string.feedback_no_emoji, Toast.LENGTH_SHORT).also { it.show() }
        }
        return kept
    }
}
