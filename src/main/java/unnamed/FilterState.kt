package unnamed

import android.widget.Toast

/** What a text filter keeps between calls: the toast it last showed. */
class FilterState {
    var toast: Toast? = null
}
