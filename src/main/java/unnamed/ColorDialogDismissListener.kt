package unnamed

import android.app.AlertDialog
import android.content.DialogInterface

/**
 * The DIY colour picker closed: the editor forgets it and marks the chosen colour in the list
 * again (the picker cleared the marks while open).
 */
class ColorDialogDismissListener(private val fragment: DiyControlFragment, private val dialog: AlertDialog) : DialogInterface.OnDismissListener {
    override fun onDismiss(d: DialogInterface?) {
        if (fragment.colorDialog === dialog) fragment.colorDialog = null
        if (fragment.view != null) fragment.refreshSelectedTab()
    }
}
