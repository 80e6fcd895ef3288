package unnamed

import java.io.Serializable

/**
 * One icon of a DIY icon pack: the app it replaces and whether it is selected.
 */
data class DiyIconPackItem(
    var name: String = "",
    var packageName: String = "",
    var selected: Boolean = false
) : Serializable {
    companion object {
        /** A copy of item; bit 64 of mask keeps item's selected flag, otherwise selected is used. */
        @JvmStatic
        fun copyOf(mask: Int, item: DiyIconPackItem, selected: Boolean): DiyIconPackItem =
            item.copy(selected = if ((mask and 64) != 0) item.selected else selected)
    }
}
