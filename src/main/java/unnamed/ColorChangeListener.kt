package unnamed

import com.flask.colorpicker.OnColorChangedListener

/** Keeps the colour last chosen in the DIY colour picker in holder, for the pick button to apply. */
class ColorChangeListener(private val holder: ValueHolder) : OnColorChangedListener {
    override fun onColorChanged(selectedColor: Int) {
        holder.value = selectedColor
    }
}
