package unnamed

import android.widget.CompoundButton

/** The wallpaper tab's still/live switch: checked means still. kind is kept from the caller. */
class TypeSwitchListener(private val fragment: WallpaperFragment, val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        fragment.switchType(isChecked, true)
    }
}
