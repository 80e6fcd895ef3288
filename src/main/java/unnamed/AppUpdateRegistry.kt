package unnamed

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands the install states of an in-app update on to the views that show them (InAppUpdateView adds
 * itself while attached). Registered with an AppUpdateManager, it passes every state to each listener.
 */
class AppUpdateRegistry : InstallStateUpdatedListener {
    private val listeners = CopyOnWriteArrayList<InstallStateUpdatedListener>()

    fun addListener(listener: InstallStateUpdatedListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: InstallStateUpdatedListener) {
        listeners.remove(listener)
    }

    override fun onStateUpdate(state: InstallState) {
        for (listener in listeners) listener.onStateUpdate(state)
    }

    companion object {
        @JvmStatic
        val instance = AppUpdateRegistry()
    }
}
