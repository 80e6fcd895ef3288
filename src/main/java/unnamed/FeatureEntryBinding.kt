package unnamed

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

/**
 * The feature entry strip of a tab (feature_entry): a horizontal scroll view whose only child
 * holds one entry a feature.
 */
class FeatureEntryBinding(@JvmField val scrollView: HorizontalScrollView, @JvmField val container: LinearLayout) {
    companion object {
        @JvmStatic
        fun bind(view: View): FeatureEntryBinding {
            val scrollView = view as HorizontalScrollView
            return FeatureEntryBinding(scrollView, scrollView.getChildAt(0) as LinearLayout)
        }
    }
}
