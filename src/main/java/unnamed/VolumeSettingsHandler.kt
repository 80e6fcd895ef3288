package unnamed

import com.unity3d.ads.core.data.datasource.VolumeSettingsChange

/** Takes a change of the device volume settings (sends it on to whoever listens). */
fun interface VolumeSettingsHandler {
    suspend fun handle(change: VolumeSettingsChange)
}

/** The outcome of a send: Unit when it went through, or a SendFailure. */
class SendResult(@JvmField val value: Any?) {
    val isSuccess: Boolean get() = value !is SendFailure

    override fun toString(): String = if (value is SendFailure) value.toString() else "Value($value)"
}

/** A send that failed, with its cause (null when the receiver was simply closed). */
class SendFailure(@JvmField val cause: Throwable?) {
    override fun toString(): String = "Failed($cause)"
}
