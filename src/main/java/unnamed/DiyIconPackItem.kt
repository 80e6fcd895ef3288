package unnamed

import android.content.Context
import java.io.File
import java.io.Serializable

/**
 * One icon of a DIY icon pack: the app it replaces and whether it is selected.
 */
data class DiyIconPackItem(
    var name: String = "",
    var packageName: String = "",
    var selected: Boolean = false,
    /** The icon can be used: the pack lists it first, checked and bound to its file. */
    @JvmField var enabled: Boolean = false,
    /** Still to be unlocked; cleared once its name is among the unlocked goods. */
    @JvmField var locked: Boolean = false,
    /** The list may check or uncheck it (the adapter's canSelect when it was handed on). */
    @JvmField var selectable: Boolean = false,
    /** The label, cleared when an app is picked for this icon (packageName), and whether the pick changed the item. */
    @JvmField var label: String = "",
    @JvmField var modified: Boolean = false
) : Serializable {
    /**
     * The pack's file of this icon: "<name>.jpg" in DIY pack [key]'s folder, else "<name>.png" in the
     * downloaded icon pack or theme [key]'s folder; null when it has none.
     */
    fun getIconFile(context: Context, key: String): File? {
        val file = File(DiyStorage.getIconDiyFile(context, key), "$name.jpg")
        return if (file.exists()) file else DiyStorage.getThemeFileInDir(context, key, "$name.png").takeIf { it.exists() }
    }

    /** Sets the checked (selected) state; true when it changed. */
    fun applyChecked(checked: Boolean): Boolean {
        if (selected == checked) return false
        selected = checked
        return true
    }

    /** Marks whether the user's pick changed the item. */
    fun notifyModified(modified: Boolean) {
        this.modified = modified
    }

    companion object {
        /** A copy of item; bit 64 of mask keeps item's selected flag, otherwise selected is used. */
        @JvmStatic
        fun copyOf(mask: Int, item: DiyIconPackItem, selected: Boolean): DiyIconPackItem =
            item.copy(selected = if ((mask and 64) != 0) item.selected else selected)
    }
}
