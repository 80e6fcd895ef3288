package unnamed

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Handler

/**
 * Receiver registration for API 33 and up, where every runtime receiver says whether other apps
 * may send to it.
 */
@SuppressLint("UnspecifiedRegisterReceiverFlag", "WrongConstant")
object ReceiverCompat {
    // Context.RECEIVER_EXPORTED and RECEIVER_NOT_EXPORTED
    private const val EXPORTED = 0x2
    private const val NOT_EXPORTED = 0x4

    /** The widget's own button broadcasts: only this app sends them. */
    @JvmStatic
    fun registerClickReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        context.registerReceiver(receiver, filter, NOT_EXPORTED)
    }

    /** The meta and play-state broadcasts that music players send. */
    @JvmStatic
    fun registerPlayerReceiver(context: Context, receiver: BroadcastReceiver?, filter: IntentFilter) {
        context.registerReceiver(receiver, filter, EXPORTED)
    }

    /** The music players' broadcasts, delivered on the given handler. */
    @JvmStatic
    fun registerReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter, handler: Handler?) {
        context.registerReceiver(receiver, filter, null, handler, EXPORTED)
    }
}
