package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings

/**
 * The launcher-shortcut permission used before installing icons: textViewflip tells whether it is
 * granted, disableView opens this app's settings page so the user can grant it.
 */
object BaseGroupAnimation {
    @JvmStatic
    fun textViewflip(context: Context): Boolean =
        context.checkSelfPermission("com.android.launcher.permission.INSTALL_SHORTCUT") == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun disableView(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
