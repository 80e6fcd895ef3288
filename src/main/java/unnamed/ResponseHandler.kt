package unnamed

import android.os.Bundle
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.io.IOException

/**
 * Reads the token out of an instance-id response: "registration_id" (or "unregistered") is the
 * answer; "error" fails with that error ("RST" as INSTANCE_ID_RESET); no answer fails as
 * SERVICE_NOT_AVAILABLE.
 */
class ResponseHandler(@JvmField val rpc: Any?, @JvmField val kind: Int) : Continuation<Bundle, String> {
    override fun then(task: Task<Bundle>): String {
        val bundle = task.getResult(IOException::class.java) ?: throw IOException("SERVICE_NOT_AVAILABLE")
        val token = bundle.getString("registration_id")
        if (token != null) {
            return token
        }
        val unregistered = bundle.getString("unregistered")
        if (unregistered != null) {
            return unregistered
        }
        val error = bundle.getString("error")
        if ("RST" == error) {
            throw IOException("INSTANCE_ID_RESET")
        }
        if (error != null) {
            throw IOException(error)
        }
        throw IOException("SERVICE_NOT_AVAILABLE")
    }
}
