/*
 * Serves four unrelated roles through one set of untyped fields, and the constructor used picks
 * the role. The mode-2 Context constructor watches connectivity and notifies observers. The Looper
 * constructors queue listener events and run them in order. The options constructor only stores
 * settings. The JobContext constructor drives an MRAID page through a g0 view that runs
 * JavaScript. Each method casts the fields to its own role's types, so it works only on an object
 * built by that role's constructor.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;
import kotlinx.coroutines.flow.SharedFlow;

public final class MraidBridgeController
        implements com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.o {
    /**
     * Context, HandlerFactory, application Context or coroutine scope, depending on the
     * constructor.
     */
    public final Object host;
    /**
     * Monitor object for connectivity mode, LooperHandler for event mode, options, or shared flow.
     */
    public final Object lock;
    /**
     * ConnectivityManager (null when the service is missing), listener set, or g0 view.
     */
    public Object target;
    /**
     * Broadcast receiver, deque being drained, or the same g0 as target.
     */
    public final Object queue;
    /**
     * Set of NetworkObserver, FinishedCallback, or the same shared flow as lock.
     */
    public Object observers;
    /**
     * Network callback, deque of newly queued events, or the g0's unrecoverable-error value.
     */
    public Object pending;
    public boolean flag;

    public MraidBridgeController(Context context, int mode) {
        // Any mode other than 2 only stores defaults, so observers and pending stay null.
        switch (mode) {
            case 2:
                {
                    host = context;
                    lock = new Object();
                    this.observers = new HashSet<>();
                    Object systemService = context.getSystemService("connectivity");
                    ConnectivityManager manager;
                    if (systemService instanceof ConnectivityManager) {
                        manager = (ConnectivityManager) systemService;
                    } else {
                        manager = null;
                    }
                    target = manager;
                    com.facebook.internal.c receiver = new com.facebook.internal.c(this, 6);
                    queue = receiver;
                    // With a ConnectivityManager present, a network callback is used and no
                    // broadcast receiver is registered.
                    if (manager != null) {
                        // Cellular, Wi-Fi and Ethernet transports.
                        NetworkRequest request = new NetworkRequest.Builder().addTransportType(0).addTransportType(1)
                                .addTransportType(3).build();
                        NetworkStateCallback callback = new NetworkStateCallback(this, 0);
                        pending = callback;
                        manager.registerNetworkCallback(request, callback);
                    } else {
                        // Without a connectivity service, fall back to the broadcast.
                        try {
                            IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                            if (Build.VERSION.SDK_INT >= 33) {
                                ReceiverRegistration.register(context, receiver, filter);
                            } else {
                                context.registerReceiver(receiver, filter);
                            }
                            // Set only after a successful registration, so stopMonitoring
                            // unregisters the receiver only when it was actually registered.
                            flag = true;
                        } catch (Exception ignored) {}
                    }
                    return;
                }
            default:
                host = context;
                lock = HandleDefaults.VALUE;
                target = TargetDefaults.VALUE;
                queue = QueueDefaults.VALUE;
                return;
        }
    }

    /**
     * Left, top, width, height. For example, Rect(10, 20, 110, 70) gives "10,20,100,50".
     */
    public static String formatPosition(Rect rect) {
        return rect.left + "," + rect.top + "," + rect.width() + "," + rect.height();
    }

    public static final void notifyObservers(MraidBridgeController controller) {
        // Shares the lock with stopMonitoring, so the set cannot be cleared during iteration. Each
        // observer's client gets a ConnectivityTask with code 4 on that client's dispatcher.
        synchronized (controller.lock) {
            Iterator iterator = ((HashSet) controller.observers).iterator();
            while (iterator.hasNext()) {
                ConnectivityClient client = ((NetworkObserver) iterator.next()).client;
                client.dispatcher.dispatch(new ConnectivityTask(client, 4));
            }
        }
    }

    public static String formatSize(Rect rect) {
        // For example, Rect(10, 20, 110, 70) gives "100,50".
        return rect.width() + "," + rect.height();
    }

    public void b(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.y error, String message) {
        // JSONObject.quote escapes both strings, so quotes or backslashes in them do not end the
        // script's string literals.
        evaluateScript("mraidbridge.notifyErrorEvent(" + JSONObject.quote(error.a) + ", " + JSONObject.quote(message) + ")");
    }

    public void d(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.a0 placement) {
        // Placement rects d, f, h and j become the page's screen size, max size, current position
        // and default position.
        String screenSize = formatSize((Rect) placement.d);
        String maxSize = formatSize((Rect) placement.f);
        Rect current = (Rect) placement.h;
        evaluateScript("\n                mraidbridge.setScreenSize(" + screenSize + ");\n                mraidbridge.setMaxSize(" + maxSize
                + ");\n                mraidbridge.setCurrentPosition(" + formatPosition(current)
                + ");\n                mraidbridge.setDefaultPosition(" + formatPosition((Rect) placement.j) + ")\n            ");
        // Sent after the state calls, so the page already has the new values when the size-change
        // event fires.
        evaluateScript("mraidbridge.notifySizeChangeEvent(" + formatSize(current) + ")");
    }

    @Override
    public void destroy() {
        ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.g0) target).destroy();
    }

    public void addListener(Object listener) {
        // While flag is set, new listeners are dropped silently.
        if (flag) {
            return;
        }
        // A null listener throws NullPointerException before anything is added.
        Objects.requireNonNull(listener);
        ((CopyOnWriteArraySet) target).add(new ListenerHolder(listener));
    }

    public void evaluateScript(String script) {
        ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.g0) target).loadUrl("javascript:".concat(script));
    }

    public void flushEvents() {
        // Event mode only: lock is the LooperHandler, queue holds events being run, and pending
        // holds events queued since the last flush.
        LooperHandler looperHandler = (LooperHandler) this.lock;
        ArrayDeque flushing = (ArrayDeque) this.queue;
        ArrayDeque queued = (ArrayDeque) this.pending;
        if (!queued.isEmpty()) {
            Handler handler = looperHandler.handler;
            // Puts message 0 at the front of the handler queue, unless one is already waiting.
            if (!handler.hasMessages(0)) {
                MessageHolder holder = LooperHandler.obtainMessageHolder();
                Message message = handler.obtainMessage(0);
                holder.message = message;
                handler.sendMessageAtFrontOfQueue(message);
                holder.recycle();
            }
            // Example: a runnable that calls sendEvent sees a non-empty deque, so its event is
            // appended and runs after the current ones, which keeps order. The running item stays
            // at the head until it finishes, so nested calls see the deque as non-empty.
            boolean wasEmpty = flushing.isEmpty();
            flushing.addAll(queued);
            queued.clear();
            // A nested call only appends; the outermost call drains the queue.
            if (wasEmpty) {
                while (!flushing.isEmpty()) {
                    ((Runnable) flushing.peekFirst()).run();
                    flushing.removeFirst();
                }
            }
        }
    }

    public boolean isNetworkAvailable() {
        return NetworkStatus.isAvailable((Context) host);
    }

    public void queueEvent(int eventId, ListenerEvent event) {
        // The listeners are copied at queue time, so listeners added later do not receive this
        // event.
        CopyOnWriteArraySet snapshot = new CopyOnWriteArraySet<>((CopyOnWriteArraySet) target);
        ((ArrayDeque) pending).add(new EventDispatch(snapshot, eventId, event, 5));
    }

    public void sendEvent(int eventId, ListenerEvent event) {
        // Queueing before flushing means a call made during a flush only appends, as explained in
        // flushEvents.
        queueEvent(eventId, event);
        flushEvents();
    }

    public void stopMonitoring() {
        // Observers are cleared first, under the lock, so no notification reaches them during
        // teardown.
        synchronized (lock) {
            ((HashSet) this.observers).clear();
            if (flag) {
                try {
                    ((Context) host).unregisterReceiver((com.facebook.internal.c) queue);
                } catch (Exception ignored) {}
            }
            ConnectivityManager manager = (ConnectivityManager) this.target;
            if (manager != null) {
                // pending holds a callback only when a ConnectivityManager was found at
                // construction.
                NetworkStateCallback callback = (NetworkStateCallback) this.pending;
                if (callback != null) {
                    manager.unregisterNetworkCallback(callback);
                }
            }
        }
    }

    public MraidBridgeController(Looper looper, HandlerFactory handlerFactory, FinishedCallback finishedCallback) {
        // Starts with an empty listener set.
        this(new CopyOnWriteArraySet(), looper, handlerFactory, finishedCallback);
    }

    public MraidBridgeController(CopyOnWriteArraySet listeners, Looper looper, HandlerFactory handlerFactory, FinishedCallback finishedCallback) {
        host = handlerFactory;
        this.target = listeners;
        this.observers = finishedCallback;
        queue = new ArrayDeque<>();
        pending = new ArrayDeque<>();
        // The handler is created last, after both deques exist, so its callback never sees them
        // unset.
        lock = handlerFactory.createHandler(looper, new HandlerCallback(this, 2));
    }

    public MraidBridgeController(Context context, ProviderOptions options) {
        // Keeps the application context rather than the given one.
        host = context.getApplicationContext();
        this.lock = options;
        queue = OptionDefaults.VALUE;
        pending = StateDefaults.VALUE;
    }

    public MraidBridgeController(Context context, JobContext jobContext, boolean flag) {
        this.flag = flag;
        host = ScopeFactory.create(jobContext, MainContext.instance);
        // The same flow is stored in both lock and observers.
        lock = SharedFlowFactory.create(0, 0, 7);
        observers = lock;
        // queue and target are the same g0 instance, and evaluateScript and destroy both act on
        // it.
        queue = target = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.g0(context,
                new com.facebook.z(this, 9));
        pending = ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.g0) queue).getUnrecoverableError();
    }
}
