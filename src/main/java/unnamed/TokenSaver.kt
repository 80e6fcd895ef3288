package unnamed

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.iid.FirebaseInstanceId

/** Keeps the token a request returned for sender and scope, then hands it on. */
class TokenSaver(
    @JvmField val instanceId: FirebaseInstanceId,
    @JvmField val sender: String?,
    @JvmField val scope: String?,
    @JvmField val appId: String?,
) : SuccessContinuation<String, String> {
    override fun then(token: String?): Task<String> {
        synchronized(savedTokens) {
            savedTokens["$appId|T|$sender|$scope"] = token
        }
        return Tasks.forResult(token)
    }

    companion object {
        /** The tokens saved this run, by app id, sender and scope. */
        @JvmField
        val savedTokens = HashMap<String, String?>()
    }
}
