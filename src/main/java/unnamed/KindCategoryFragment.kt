package unnamed

import com.themekit.widgets.themes.R
import java.io.File

/**
 * The downloaded resources of one kind (argument "kind", a ContentType type id) with the delete
 * mode of BillListFragment; deleteLocalFiles removes the chosen ones from the kind's folder.
 */
class KindCategoryFragment : BillListFragment() {
    val kind: ContentType
        get() {
            val id = arguments?.getInt("kind", ContentType.NO_VALUE.typeId) ?: ContentType.NO_VALUE.typeId
            return ContentType.values().firstOrNull { it.typeId == id } ?: ContentType.NO_VALUE
        }

    override fun refresh() {
        if (panelState != ChooserMode.CLOSE) {
            panelState = ChooserMode.CLOSE
            clickListener?.onClick(null)
        }
    }

    override fun getDialogTitle(): String = getString(R.string.delete_title)

    override fun getDialogMessage(): String = "A_My_Kind_${kind.name}"

    override fun onItemsChanged() {
        panelState = ChooserMode.DELETE
    }

    /** Deletes the files stored under [keys] in this kind's folder; a detached page deletes nothing. */
    suspend fun deleteLocalFiles(keys: List<String>) {
        val context = activity ?: return
        for (key in keys) {
            val file: File = when (kind) {
                ContentType.LIVE_WALLPAPER -> DiyStorage.getLiveFile(context, key)
                ContentType.STILL_WALLPAPER -> DiyStorage.getWallpaperImageFile(context, key)
                ContentType.CONTROL -> DiyStorage.getControlFile(context, key)
                ContentType.STATUS_BAR -> DiyStorage.getStatusBarFile(context, key)
                ContentType.WIDGET -> DiyStorage.getWidgetEntry(context, key)
                ContentType.ICON -> DiyStorage.getIconDiyFile(context, key)
                else -> continue
            }
            DiyStorage.deleteRecursively(file)
        }
    }
}
