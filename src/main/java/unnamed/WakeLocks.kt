package unnamed

import android.content.Context
import android.os.PowerManager

/** Keeps the CPU awake while the control centre is shown, so its music and toggles stay live. */
object WakeLocks {
    @JvmStatic
    fun acquireWakeLock(context: Context, current: PowerManager.WakeLock?): PowerManager.WakeLock? {
        if (current != null && current.isHeld) return current
        val power = context.getSystemService(Context.POWER_SERVICE) as? PowerManager ?: return null
        val lock = power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "CenterController:panel")
        // Released when the panel hides; the timeout covers a hide that never comes.
        lock.acquire(10 * 60 * 1000L)
        return lock
    }
}
