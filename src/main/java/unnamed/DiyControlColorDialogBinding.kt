package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.themekit.widgets.themes.R

/**
 * View binding of dialog_diy_control_color, the DIY colour picker sheet: item1 the colour field
 * (ColorPickerView), item2 the pick button (TextView), item3 the alpha slider (AlphaSlider).
 */
class DiyControlColorDialogBinding(val root: LinearLayout) {
    val item1: View = root.requireViewById(R.id.color_picker)
    val item2: View = root.requireViewById(R.id.color_pick)
    val item3: View = root.requireViewById(R.id.color_alpha)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DiyControlColorDialogBinding =
            DiyControlColorDialogBinding(inflater.inflate(R.layout.dialog_diy_control_color, null, false) as LinearLayout)
    }
}
