package unnamed

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.util.Log
import java.util.Collections
import java.util.WeakHashMap
import kotlin.coroutines.CoroutineContext

/*
 * The start of Firebase Sessions in this app: the settings that switch it on, the subscribers that
 * want sessions, and the client bound to the sessions lifecycle service. There is no sessions
 * backend here (the service accepts no binding), so a started client only keeps its events.
 */

/** One sessions setting source; null means it does not say. */
fun interface SessionSetting {
    fun sessionEnabled(): Boolean?
}

/** The sessions settings: the app's own (local) and the fetched (remote) ones. */
class SessionSettings(
    @JvmField val localSettings: SessionSetting,
    @JvmField val remoteSettings: SessionSetting,
) {
    /** Fetches the remote settings again; with no backend they stay as they are. */
    suspend fun refresh() {
    }
}

/** Starts sessions for app with settings once a subscriber wants them. */
class SessionsStarter(@JvmField val app: AppHandle, @JvmField val settings: SessionSettings)

/** A product that wants sessions (Crashlytics, Performance ...). */
interface SessionSubscriber {
    fun isCollectionEnabled(): Boolean
}

/** A registered subscriber. */
class SubscriberEntry(@JvmField val subscriber: SessionSubscriber)

/** The subscribers registered in this process, by their name. */
object SessionSubscribers {
    private val entries = Collections.synchronizedMap(LinkedHashMap<String, SubscriberEntry>())

    @JvmStatic
    fun register(name: String, subscriber: SessionSubscriber) {
        entries[name] = SubscriberEntry(subscriber)
    }

    @JvmStatic
    fun registered(): Map<String, SubscriberEntry> = synchronized(entries) { LinkedHashMap(entries) }
}

/** Binds the lifecycle service for app. */
class LifecycleBinder(@JvmField val app: AppHandle)

/** The connection to the sessions lifecycle service; it holds the service's messenger while bound. */
class LifecycleConnection : ServiceConnection {
    @JvmField var service: Messenger? = null

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        service = binder?.let { Messenger(it) }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        service = null
    }
}

/** Takes the messages the lifecycle service sends back. */
class CallbackHandler(private val backgroundContext: CoroutineContext) : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) {
        Log.d("SessionLifecycleClient", "Message from the lifecycle service: " + msg.what)
    }
}

/** Sends the app's lifecycle events to the lifecycle service; events wait until it is bound. */
class SessionLifecycleClient(private val backgroundContext: CoroutineContext) {
    @JvmField val connection = LifecycleConnection()
    private val queued = ArrayList<Int>()

    fun sendLifecycleEvent(event: Int) {
        val service = connection.service
        if (service == null) {
            synchronized(queued) { queued.add(event) }
            return
        }
        try {
            service.send(Message.obtain(null, event, 0, 0))
        } catch (e: Exception) {
            Log.w("SessionLifecycleClient", "Unable to deliver message: $event", e)
        }
    }
}

/** The started client, and an event noted before it was there. */
object LifecycleClientState {
    @JvmField var client: SessionLifecycleClient? = null
    @JvmField var pending: Boolean = false
}

/** Hears the app moving to the background or foreground. kind is kept from the caller. */
class AppEventListener(val kind: Int) {
    fun onBackgroundStateChanged(background: Boolean) {
        LifecycleClientState.client?.sendLifecycleEvent(if (background) 2 else 1)
    }
}

private val appListeners = WeakHashMap<AppHandle, MutableList<AppEventListener>>()

/** The background-state listeners of the app. */
val AppHandle.listeners: MutableList<AppEventListener>
    get() = synchronized(appListeners) { appListeners.getOrPut(this) { Collections.synchronizedList(ArrayList()) } }
