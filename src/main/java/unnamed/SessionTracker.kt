/*
 * Holds process-wide session state in one singleton: two shared flags, an initialized marker, a
 * no-op event logger, an optional sensor listener and manager, and a session id created on first
 * request.
 */
package unnamed

import android.hardware.SensorEventListener
import android.hardware.SensorManager
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

object SessionTracker {
    @JvmField
    val enabledFlag = AtomicBoolean(true)
    @JvmField
    val disabledFlag = AtomicBoolean(false)
    @JvmField
    @Volatile
    var initialized: Boolean = false
    @JvmField
    val eventLogger = EventLogger { }
    @JvmField
    var sensorListener: SensorEventListener? = null
    @JvmField
    var sensorManager: SensorManager? = null
    @JvmField
    var sessionId: String? = null

    @JvmStatic
    fun getSessionId(): String? {
        // Once FailureRegistry lists this class as failed, no id is produced; otherwise a failure
        // while creating one is reported and null returned.
        if (FailureRegistry.failedObjects.contains(javaClass)) {
            return null
        }
        try {
            if (this.sessionId == null) {
                // Created once, then reused by every later call.
                this.sessionId = UUID.randomUUID().toString()
            }
            return this.sessionId
        } catch (th: Throwable) {
            FailureRegistry.report(javaClass, th)
            return null
        }
    }
}
