package unnamed

import android.content.Context
import android.view.View

/** A view that draws one layer inside a LayerContainerView; isInvalidated says it must be drawn again. */
open class LayerView(context: Context) : View(context) {
    var isInvalidated: Boolean = false
}
