package unnamed

import com.google.android.gms.tasks.OnSuccessListener

/** Hands a successful token request's result to its TokenCallback (kind 14). */
class ListenerAdapter(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val callback: Any?) : OnSuccessListener<String> {
    override fun onSuccess(result: String?) {
        (callback as TokenCallback).onToken(result)
    }
}
