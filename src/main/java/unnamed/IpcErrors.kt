package unnamed

import android.os.RemoteException

/** Failures of the messenger IPC client. */
object IpcErrors {
    /** A binder with neither messenger descriptor can't be talked to. */
    @JvmStatic
    fun invalidDescriptor() {
        throw RemoteException("Invalid interface descriptor")
    }
}
