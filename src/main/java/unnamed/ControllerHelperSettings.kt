package unnamed

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/** The system Bluetooth page, opened from the control centre. */
fun ControllerHelper.openBluetoothSettings(context: Context) {
    startActivitySafely(context, Intent(Settings.ACTION_BLUETOOTH_SETTINGS), true)
}

/** The system page of the wireless connections (airplane mode among them). */
fun ControllerHelper.openWirelessSettings(context: Context) {
    startActivitySafely(context, Intent(Settings.ACTION_WIRELESS_SETTINGS), true)
}

/**
 * Without notification access the music controls cannot work: the access page opens and the
 * answer is true. With access it answers false and opens nothing.
 */
fun ControllerHelper.openNotificationListenerSettings(context: Context): Boolean {
    if (NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)) return false
    startActivitySafely(context, Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), true)
    return true
}

/** The page where the user lets this app change Do Not Disturb. */
fun ControllerHelper.openNotificationPolicySettings(context: Context) {
    startActivitySafely(context, Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS), true)
}
